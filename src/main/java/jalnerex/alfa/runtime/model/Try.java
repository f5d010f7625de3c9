/*
 * A union with two cases: Result, holding a T, and Failure, holding a TryFailure. The default
 * getters throw and the is-methods return false; each case class overrides only its own pair, so
 * callers should test isResult or isFailure first. Static builder methods create the default
 * builder or use a custom factory.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

public interface Try<T> extends com.jalnerex.alfa.runtime.Union {
    default T getResult() {
        throw new IllegalStateException("Accessing field Result is not supported in "+this.getClass().getSimpleName());
    }
    default  boolean isResult(){
        return false;
    }
    default  TryFailure getFailure() {
            throw new IllegalStateException("Accessing field Failure is not supported in "+this.getClass().getSimpleName());
    }
    default  boolean isFailure(){
        return false;
    }


    static <T> Try$TryBuilder<T> builder() {
        return new Try$_TryBuilderImpl<T>();
    }

    static <T> Try$TryBuilder<T> builder(IBuilderConfig config) {
        // If a custom factory is configured, it is asked for a builder for the Try descriptor, and
        // the result is cast.
        if (config.getCustomBuilderFactory().isPresent()){
            return (Try$TryBuilder) ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, Try$TryDescriptor.INSTANCE);
        }else {
        return new Try$_TryBuilderImpl<T>(config);
        }
    }

    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return  (B)AlfaUtils.toBuilder(config,this);
    }

    default <B extends Builder> B toBuilder(){
        return toBuilder(BuilderConfig.getInstance());
    }

}
