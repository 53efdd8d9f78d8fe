package net.teldalor.brainwaves.app.events

/**
 * The events sent over [RxBus]. Gains are on the preferences' scale, where 1e9 is full amplitude.
 */
object Events {

    class StartFadeout(val rightGain: Float, val leftGain: Float)

    class CancelFadeout

    class FinishApp
}
