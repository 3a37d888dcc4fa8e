/*
 * Runtime-retained function annotation carrying a timeout duration and unit.
 */
package co.dorsator.app.di

import java.util.concurrent.TimeUnit

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SpecificTimeout(val duration: Int, val unit: TimeUnit)
