/*
 * Marker supertype that bounds the event types used in the register flow.
 */
package co.dorsator.app.base.register

interface BaseEvent
