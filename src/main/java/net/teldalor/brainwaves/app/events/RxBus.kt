package net.teldalor.brainwaves.app.events

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Passes events from a sender to every current subscriber. Subscribers only get the events sent
 * after they subscribe.
 */
class RxBus {

    private val bus = PublishSubject.create<Any>().toSerialized()

    fun send(event: Any) = bus.onNext(event)

    fun toObservable(): Observable<Any> = bus
}
