package co.dorsator.app.ui.reportBlock

/**
 * Overrides cannot restate default arguments, so the defaults here apply to every implementation;
 * a caller may pass just userId to openBlockDialog or userBlocked.
 */
interface OnFragmentInteractionListener {
    /**
     * Notify host activity that user has been unmatched
     * so relative actions can be performed */
    fun userUnmatched()

    /**
     * Open a block dialog
     * @param userId id of the user being reported */
    fun openBlockDialog(userId: String, reportType: Int? = null,
                        email: String? = null, subject: String? = null,
                        message: String? = null, attachments: List<String>? = null,
                        showBlockOnly: Boolean = false)

    /**
     * Open a report dialog
     * @param userId id of the user being reported */
    fun openReportDialog(userId: String)

    /**
     * Opens report dialog to report other
     * @param userId id of the user being reported */
    fun openReportOtherDialog(userId: String)

    /**
     * Notify hosts activity user has been blocked
     * @param userId id of the user being blocked
     * @param fromReport value to know if from a report block is being performed
     */
    fun userBlocked(userId: String, fromReport: Boolean = false)
}
