/*
 * Runs a countdown that reports the remaining time to its BoostTick listener as mm:ss text, or
 * signals expiry. The companion holds one current timer, set by initInstance and read by
 * getInstance, plus the last formatted text. Both onTick and onFinish read and write that shared
 * text to decide whether expiry has already been signalled, so it is shared by every timer.
 */
package co.dorsator.app.util

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

/**
 * Countdown timer that reports the remaining time as mm:ss to its listener.
 */
class BoostCountDownTimer private constructor(millisInFuture: Long, countDownInterval: Long, listener: BoostTick) :
    CountDownTimer(millisInFuture, countDownInterval) {
    interface BoostTick {
        fun remainingTime(time: String)
        fun timeExpired()
    }

    val listener = listener

    override fun onFinish() {
        // Skips a second expiry call when a tick already showed "00:00".
        if (formatedTime != "00:00") listener.timeExpired()
        formatedTime = "00:00"
    }

    override fun onTick(millisUntilFinished: Long) {
        // Minutes are taken within the hour and seconds within the minute, so 3,725,000 ms gives
        // 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, shown as "02:05".
        val timeInFormat = String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
        )
        formatedTime = timeInFormat
        // Expiry is signalled from onTick when the text reads "00:00", which happens once under
        // one second remains. onFinish signals it if no tick has done so.
        if (formatedTime == "00:00") listener.timeExpired() else listener.remainingTime(
            formatedTime.toString()
        )
    }

    companion object {
        private var instance: BoostCountDownTimer? = null
        var formatedTime: String? = null

        fun initInstance(
            millisInFuture: Long,
            countDownInterval: Long,
            listener: BoostTick
        ): BoostCountDownTimer {
            // Replaces any stored timer; the earlier one is not cancelled here.
            instance = BoostCountDownTimer(millisInFuture, countDownInterval, listener)
            return instance as BoostCountDownTimer
        }

        @Throws(Exception::class)
        fun getInstance(): BoostCountDownTimer {
            // Throws until initInstance has been called.
            if (instance == null) throw Exception("Parameters not initialized. Initiate with initInstance")
            return instance!!
        }
    }

}
