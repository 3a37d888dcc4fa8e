/*
 * Gives the ACM quiz its own view model type, passing ResourceProvider straight to QuizViewModel
 * and adding nothing else.
 */
package co.dorsator.app.ui.acm.quiz

import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.ui.shared.quiz.QuizViewModel

class ACMQuizViewModel(
	resource: ResourceProvider,
) : QuizViewModel(resource)
