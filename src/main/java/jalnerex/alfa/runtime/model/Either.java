package jalnerex.alfa.runtime.model;

import java.util.Objects;

/**
 * The value of an either< L, R >: its left value or its right one, as the generated classes hold it
 * (the Java type JavaDaoSourceWriter and the Java generator give an either). The codecs read and
 * write it through DataSupplier.eitherValue and DataConsumer.consume, with the type EitherDataType.
 */
public final class Either<L, R> {

    private final boolean left;
    private final Object value;

    private Either(boolean left, Object value) {
        this.left = left;
        this.value = value;
    }

    public static <L, R> Either<L, R> left(L value) {
        return new Either<>(true, value);
    }

    public static <L, R> Either<L, R> right(R value) {
        return new Either<>(false, value);
    }

    public boolean isLeft() {
        return left;
    }

    @SuppressWarnings("unchecked")
    public L getLeft() {
        if (!left) {
            throw new IllegalStateException("This either holds a right value");
        }
        return (L) value;
    }

    @SuppressWarnings("unchecked")
    public R getRight() {
        if (left) {
            throw new IllegalStateException("This either holds a left value");
        }
        return (R) value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Either && ((Either<?, ?>) o).left == left && Objects.equals(((Either<?, ?>) o).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, value);
    }

    @Override
    public String toString() {
        return (left ? "Left(" : "Right(") + value + ")";
    }
}
