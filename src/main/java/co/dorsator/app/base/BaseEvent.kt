package co.dorsator.app.base

/**
 * Marker for events handled by a [BaseViewModel].
 */
interface BaseEvent
