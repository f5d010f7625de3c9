package com.jalnerex.alfa.obfuscated

import java.util.concurrent.{ArrayBlockingQueue, Callable, ExecutionException, Executors, Future, ThreadFactory}
import java.util.function.{Consumer, Function => JFunction}
import java.util.stream.{Stream, StreamSupport}
import java.util.{Spliterator, Spliterators}

import com.jalnerex.alfa.runtime.AlfaObject
import com.jalnerex.alfa.runtime.utils.stream.{IMultiStream, MultistreamResults}

import scala.collection.JavaConverters._
import scala.collection.mutable.ListBuffer

/**
 * Fans the parent stream out: each consumer reads its own stream, fed through a queue of
 * bufferSz objects in a thread named after the multistream. A consumer that stops early has the
 * rest of its queue drained, so the others still get every object; a consumer's failure is
 * thrown by run once the parent stream is read.
 */
class MultiStreamImpl[T <: AlfaObject, R](name: String, parentStream: Stream[T], bufferSz: Int) extends IMultiStream[T, R] {

  def this(name: String, parentStream: Stream[T]) = this(name, parentStream, 1024)

  private val consumers = ListBuffer[JFunction[Stream[T], R]]()
  private val End = new Object

  override def addConsumer(consumer: JFunction[Stream[T], R]): IMultiStream[T, R] = {
    consumers += consumer
    this
  }

  override def run(): MultistreamResults[R] = {
    val queues = consumers.map(_ => new ArrayBlockingQueue[AnyRef](bufferSz))
    var n = 0
    val pool = Executors.newFixedThreadPool(consumers.size.max(1), new ThreadFactory {
      override def newThread(r: Runnable): Thread = { n += 1; val t = new Thread(r, name + "-" + n); t.setDaemon(true); t }
    })
    try {
      val futures: Seq[Future[R]] = consumers.zip(queues).map { case (c, q) =>
        pool.submit(new Callable[R] {
          override def call(): R = {
            val feed = new Feed(q)
            try c.apply(StreamSupport.stream(feed, false)) finally while (!feed.ended) feed.ended = q.take() eq End
          }
        })
      }
      var count = 0L
      try parentStream.forEach(t => { queues.foreach(_.put(t)); count += 1 })
      finally queues.foreach(_.put(End))
      new MultistreamResults[R](count, futures.map(f => try f.get() catch { case e: ExecutionException => throw e.getCause }).asJava)
    } finally pool.shutdown()
  }

  /** One consumer's stream of the queue, up to the end marker. */
  private class Feed(q: ArrayBlockingQueue[AnyRef]) extends Spliterators.AbstractSpliterator[T](Long.MaxValue, Spliterator.ORDERED) {
    var ended = false

    override def tryAdvance(action: Consumer[_ >: T]): Boolean = !ended && {
      val x = q.take()
      ended = x eq End
      if (!ended) action.accept(x.asInstanceOf[T])
      !ended
    }
  }
}
