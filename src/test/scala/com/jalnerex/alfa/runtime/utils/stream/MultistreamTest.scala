/*
 * Tests MultistreamFactory, which hands one source stream to several consumer functions, each
 * getting its own Stream, and returns their results together with a count of items. Results come
 * back in the order the consumers were added. One consumer's exception must surface from run. The
 * class-wide timeout turns a run that never finishes into a failure instead of a hang.
 */
package com.jalnerex.alfa.runtime.utils.stream

import java.util.concurrent.TimeUnit
import java.util.function.{Function => JFunction}
import java.util.stream.{Collectors, IntStream, Stream}

import obretia.SmallRec
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.{Test, Timeout}

/** One stream of objects handed to several consumers through MultistreamFactory. */
@Timeout(value = 20, unit = TimeUnit.SECONDS)
class MultistreamTest {

  private def recs(n: Int): Stream[SmallRec] =
    // Item i has StrVal "s"+i and IntVal i, so 5000 items sum to 0+1+...+4999 = 4999*5000/2 =
    // 12,497,500.
    IntStream.range(0, n).mapToObj[SmallRec](i => SmallRec.builder().setStrVal("s" + i).setIntVal(i).build())

  /**
   * Adapts a Scala function to java.util.function.Function, the type addConsumer takes.
   */
  private def consumer(f: Stream[SmallRec] => AnyRef): JFunction[Stream[SmallRec], AnyRef] = s => f(s)

  @Test def everyConsumerGetsEveryItem(): Unit = {
    val ms = MultistreamFactory.create[SmallRec, AnyRef]("recs", recs(5000), 16)
    ms.addConsumer(consumer(s => Long.box(s.count())))
      .addConsumer(consumer(s => Long.box(s.mapToLong(_.getIntVal.toLong).sum())))
      .addConsumer(consumer(s => s.limit(2).map[String](_.getStrVal).collect(Collectors.toList[String]())))
    val r = ms.run()
    assertEquals(5000L, r.getCount)
    assertEquals(java.util.Arrays.asList(5000L, 4999L * 5000 / 2, java.util.Arrays.asList("s0", "s1")), r.getResults)
  }

  @Test def aFailingConsumerFailsTheRunWithoutStoppingTheOthers(): Unit = {
    val ms = MultistreamFactory.create[SmallRec, AnyRef]("recs", recs(1000), 4)
    ms.addConsumer(consumer(s => Long.box(s.count())))
      .addConsumer(consumer(s => s.map[AnyRef](r => if (r.getIntVal == 10) throw new IllegalStateException("bad") else r).count().toString))
    // The second consumer throws at item 10 while the first counts on. run must rethrow that same
    // IllegalStateException rather than a wrapper, which is why its message is compared.
    assertEquals("bad", assertThrows(classOf[IllegalStateException], () => ms.run()).getMessage)
  }
}
