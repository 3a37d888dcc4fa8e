/*
 * Runs a multi-page quiz. It reads the quiz content as JSON from a raw resource, records one
 * chosen answer per question, and rebuilds the whole page list whenever the page index, the loaded
 * data, an answer or the ACM flag emits. Pages are ordered as one onboarding page, then one page
 * per question, then a result page that is added only when a result can be computed. Navigation
 * only moves currentPageIndex within that list, and each page's callbacks route back into this
 * view model's handlers. Exits, dialogs and retries are posted as QuizEvent values for the screen
 * to handle.
 */
package co.dorsator.app.ui.shared.quiz

import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.model.UiResult
import co.dorsator.app.model.repository.MyDetailsRepository
import co.dorsator.app.model.repository.MyProfileRepository
import co.dorsator.app.ui.acm.ACMUsecase
import co.dorsator.app.ui.shared.quiz.page.model.QuizModel
import co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel
import co.dorsator.app.util.extensions.await
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import org.koin.core.inject
import timber.log.Timber

open class QuizViewModel(val resource: ResourceProvider) : BaseViewModel<QuizEvent>() {
    val isLoading: Boolean = false
    private val repository by lazy { MyDetailsRepository() }
    private val api: ApiContract by inject()
    /**
     * Bound to viewModelScope; isAcmEnabled below is read from it both as a rebuild trigger and
     * for the result page's toggle state.
     */
    private val usecase = ACMUsecase(api, viewModelScope)

    /**
     * Maps a question id to the index of the chosen answer in that question's answers list. A new
     * choice for the same id replaces the old one, so its size counts the answered questions.
     */
    private val answers = mutableMapOf< Int, Int>()
    /**
     * Writing to answers does not emit anything by itself, so each change sends a Unit here to
     * make uiStatus rebuild. This channel uses the default capacity, so send suspends until the
     * merged flow receives it.
     */
    private val answersUpdated = Channel<Unit>()

    private val quizData = MutableStateFlow<UiResult<QuizModel.QuizData>?>(null)
    private val currentPageIndex = MutableStateFlow(0)

    val isAcmEnabled = usecase.isAcmEnabled
    /**
     * The mapped value is ignored: each emission from any of the four sources triggers a full
     * rebuild from current state. The upstream stays active for five seconds after the last
     * subscriber leaves.
     */
    val uiStatus: StateFlow<UiResult<QuizUiModel.QuizUiData>> = merge(
        currentPageIndex,
        quizData,
        answersUpdated.receiveAsFlow(),
        isAcmEnabled
    ).map {
        getLatestUiStatus()
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        initialValue = UiResult.Loading
    )

    private suspend fun getLatestUiStatus(): UiResult<QuizUiModel.QuizUiData> {
        // Anything other than loaded data, including null and Error, is reported as Loading.
        val quizDataSuccess = quizData.value as? UiResult.Success ?: return UiResult.Loading
        val quiz = quizDataSuccess.data
        val results = quiz.results
        val currentPage = currentPageIndex.value
        // Takes a snapshot so every page in this rebuild sees the same answers.
        val answers = answers.toMap()
        val pages = mutableListOf<QuizUiModel.QuizPage>().apply {
            // Add onboarding page
            add(
                QuizUiModel.QuizPage.OnboardingPage(
                    title = quiz.onboarding.title,
                    subtitle = quiz.onboarding.subtitle,
                    description = quiz.onboarding.description,
                    imageRes = getImageRes(quiz.onboarding.image),
                    noThanksText = quiz.onboarding.noThanksText,
                    buttonText = quiz.onboarding.buttonText,
                    onNoThanksClicked = ::onNavigateBack,
                    onGetStartedClicked = ::onGetStartedClicked
                )
            )
            addAll(getQuestionPages(quiz.questions, answers))
            // calculateResult returns -1 until the result can be computed, so the result page is
            // missing and the last question is the final page.
            val result = getResultPage(calculateResult(), isAcmEnabled.value, results)
            result?.let { add(it) }
        }

        val data = QuizUiModel.QuizUiData(
            currentPage = currentPage,
            pages = pages
        )
        Timber.d("Quiz UI Data: $data")
        return UiResult.Success(data)
    }

    private fun getQuestionPages(
        questions: List<QuizModel.Question>,
        answers: Map<Int, Int>,
    ): List<QuizUiModel.QuizPage.QuestionsPage> =
        questions.mapIndexed { index, question ->
            val questionNumber = index + 1
            // The next/result button stays disabled until this question id has an entry in
            // answers.
            val isAnswerButtonEnabled = answers[question.id] != null
            val selectedIndex = answers[question.id]
            val answersUi = question.answers.mapIndexed { i, answer ->
                QuizUiModel.AnswerUi(
                    text = answer.text,
                    weights = answer.weights,
                    isSelected = selectedIndex != null && selectedIndex == i
                )
            }

            // The title and progress use 1-based numbering, so the third of ten questions shows
            // "3/10". Only the last question's button reads as get result, and every question's
            // button calls onNavigateNext.
            QuizUiModel.QuizPage.QuestionsPage(
                id = question.id,
                title = resource.getText(R.string.archetype_quiz_question_number, questionNumber.toString()),
                progress = "$questionNumber/${questions.size}",
                question = question.text,
                backArrowAction = ::onNavigateBack,
                previousButton = null,
                actionButton = QuizUiModel.ButtonUi(
                    text = if (index != questions.size - 1) resource.getString(R.string.next_question) else  resource.getString(
                        R.string.get_result
                    ),
                    isEnabled = isAnswerButtonEnabled,
                    onClick = ::onNavigateNext
                ),
                answers = answersUi
            )
        }.also {
            Timber.d("Generated question pages: $it")
        }

    private fun getResultPage(
        resultIndex: Int,
        isAcmEnabled: Boolean,
        results: List<QuizModel.Result>,
    ): QuizUiModel.QuizPage.ResultPage? {
        // -1 is the sentinel from calculateResult meaning no result yet.
        if(resultIndex == -1) {
            Timber.d("Skipping result page: $resultIndex")
            return null
        }
        // Results are matched on their own index field, not on their position in the list.
        val result = results.find { it.index == resultIndex } ?: run {
            Timber.e("Result not found for index: $resultIndex")
            return null
        }

        Timber.d("Result found: $result")

        return QuizUiModel.QuizPage.ResultPage(
            name = result.name,
            imageRes = getImageRes(result.image),
            header = resource.getString(R.string.acm_quiz_result_header),
            subtitle = result.subtitle,
            description = result.description,
            bottomText = HtmlCompat.fromHtml(result.bottomText, HtmlCompat.FROM_HTML_MODE_LEGACY),
            showACM = if(result.showACM) isAcmEnabled else null,
            toggleAcm = { isChecked ->
                viewModelScope.launch {
                    // The toggle callback is not suspending, so the update is launched in
                    // viewModelScope.
                    usecase.setAcmEnabled(isChecked)
                }
            },
            backArrowAction = ::onNavigateBack,
            addToProfileAction = {
                Timber.d("Add to profile action triggered for result: ${result.name}")
                updateLookingFor(listOf(resultIndex), true)
            }, // Handle add action
            retryAction = {
                Timber.d("retryAction triggered for result: ${result.name}")
                onRetryClicked()
            }, // Handle retry action
        ).also {
            Timber.d("Generated result page: $it")
        }
    }

    /**
     * Any name outside this table yields -1 instead of a drawable id.
     */
    private fun getImageRes(imageName: String): Int {
        return when (imageName) {
            "coffee_container" -> R.drawable.coffee_container
            "hour_glass_sand" -> R.drawable.hour_glass_sand
            "heart_arrow" -> R.drawable.heart_arrow
            "chat_bubble_question_mark" -> R.drawable.chat_bubble_question_mark
            "pillow_heart" -> R.drawable.pillow_heart
            "chat_bubble_heart" -> R.drawable.chat_bubble_heart
            "acm_padlock" -> R.drawable.acm_padlock
            else -> {
                Timber.e("Unknown image name: $imageName, using default image")
                -1
            }
        }
    }

    open fun loadQuizData(id: Int) {
        // Decoding runs off the main thread, and Loading is published before the read starts.
        viewModelScope.launch(Dispatchers.Default) {
            onQuizDataLoaded(UiResult.Loading)
            val result: UiResult<QuizModel.QuizData> = try {
                // use closes the resource stream even when decoding throws. kotlinx.serialization
                // decode errors extend IllegalArgumentException, so they end up as Error.
                val json = resource.getResources().openRawResource(id).use {
                    Json.decodeFromStream<QuizModel.QuizData>(it)
                }
                Timber.d("quiz data loaded: $json")
                UiResult.Success(json)
            }
            catch (e: IOException) {
                UiResult.Error(e)
            } catch (e: IllegalArgumentException) {
                UiResult.Error(e)
            } catch (e: IllegalStateException) {
                UiResult.Error(e)
            }
            onQuizDataLoaded(result)
        }
    }

    private suspend fun onQuizDataLoaded(quizData: UiResult<QuizModel.QuizData>) {
        Timber.d("Quiz data loaded: $quizData")
        // Assigning the StateFlow is what triggers a uiStatus rebuild.
        this.quizData.value = quizData
        when (quizData) {
            is UiResult.Loading -> Timber.d("Quiz data is loading...")
            is UiResult.Success -> Timber.d("Quiz data loaded successfully: ${quizData.data}")
            is UiResult.Error -> Timber.e(quizData.exception, "Error loading quiz data")
        }
    }

    /**
     * Adds up each chosen answer's weights per result key and returns the key with the highest
     * total. For example, answers {1→0, 2→1} with weights {2:3} and {2:1, 5:2} give {2:4, 5:2}, so
     * 2 is returned. On a tie, the key inserted first wins, because mutableMapOf keeps insertion
     * order.
     */
    private fun calculateResult(): Int {
        val quiz = quizData.value as? UiResult.Success ?: run {
            Timber.e("Quiz data is not loaded or is in error state")
            return -1
        }
        val questions = quiz.data.questions
        // Fewer entries than questions means the quiz is unfinished, so -1 is returned.
        if (answers.size < questions.size) {
            Timber.i("Not enough answers provided: ${answers.size} for ${questions.size} questions")
            return -1
        }
        Timber.d("Calculating result with answers, size:${answers.size} answers:${answers.size}, questions:${questions.size}")
        val weights = mutableMapOf<Int, Int>()
        answers.forEach { (questionIndex, answerIndex) ->
            val question = questions.find { it.id == questionIndex }
            // An entry with an unknown id or an out-of-range answer index is skipped here, but it
            // still counted toward the size check above.
            if (question != null && answerIndex in question.answers.indices) {
                val answerWeights = question.answers[answerIndex].weights
                answerWeights.forEach { (key, value) ->
                    weights[key.toInt()] = weights.getOrDefault(key.toInt(), 0) + value
                }
            }else {
                Timber.e("Invalid question or answer index: $questionIndex, $answerIndex")
            }
        }

        Timber.d("Calculated weights: $weights")

        val maxWeight = weights.maxByOrNull { it.value }

        // With no weights at all, -1 is returned, the same as an unfinished quiz.
        return maxWeight?.key ?: -1
    }

    private fun showQuizIntro() {
        postEvent(QuizEvent.ShowQuizIntro)
    }

    private fun onGetStartedClicked() {
        onNavigateNext()
    }

    /**
     * Saves the profile, then refreshes it. A failure in either step is only logged, and Exit is
     * still posted when exit is true.
     */
    private fun updateLookingFor(lookingFor: List<Int>, exit: Boolean = true) {
        Timber.d("Updating lookingFor: $lookingFor")
        viewModelScope.launch {
            try {
                // The chosen result index is sent as a one-element list under this key.
                val data = hashMapOf("lookingfor" to lookingFor as Any)
                repository.updateProfile(data).await()
                MyProfileRepository().refreshProfile().await()
                Timber.d("LookingFor updated successfully: $lookingFor")
            } catch (e: Exception) {
                Timber.e(e, "Error updating LookingFor")
            }
            if (exit) postEvent(QuizEvent.Exit(lookingFor))
        }
    }

    fun onAnswerSelected(questionIndex: Int, answerIndex: Int) {
        viewModelScope.launch {
            Timber.d("Answer clicked: questionIndex=$questionIndex, answerIndex=$answerIndex")
            answers[questionIndex] = answerIndex
            answersUpdated.send(Unit)
        }
    }

    fun onBackArrowClicked() {
        Timber.d("Back arrow clicked")
        // Index 0 is onboarding and index 1 is the first question, so going back from the first
        // question asks to exit instead.
        if (currentPageIndex.value > 1) { // Skip onboarding page
            onNavigateBack()
        }
        else onExitClicked()
    }

    fun onExitClicked() {
        // With no answers there is nothing to lose, so the quiz exits at once; otherwise the exit
        // dialog is shown.
        if(answers.isEmpty()) return postEvent(QuizEvent.Exit())
        postEvent(QuizEvent.ShowExitDialog)
    }

    fun onRetryClicked() {
        Timber.d("Retry clicked")
        postEvent(QuizEvent.ShowRetryDialog)
    }

    fun onNavigateBack() {
        Timber.d("Navigating to previous question")
        // The index is clamped so it never goes below the onboarding page.
        currentPageIndex.value = (currentPageIndex.value - 1).coerceAtLeast(0)
    }

    fun onNavigateNext() {
        // Reads the cached uiStatus value. If it is not Success, for example still at its initial
        // Loading, the click is ignored.
        val uiStatus = uiStatus.value
        if(uiStatus !is UiResult.Success) {
            Timber.e("Quiz data is not loaded or is in error state")
            return
        }
        // With five questions this is 6 once the result page exists, and 5 before that. Next on
        // the last question cannot move past it until a result is available.
        val maxPage = uiStatus.data.pages.size - 1 // Index of the last page
        val currentPage = currentPageIndex.value
        val nextPage = currentPage + 1
        val newPageIndex = nextPage.coerceAtMost(maxPage)
        Timber.d("Navigating to next question, currentPageIndex:$currentPage, nextPageIndex:$nextPage, maxPage:$maxPage")
        currentPageIndex.value = newPageIndex
    }

    fun onResetAnswers() {
        answers.clear()
        // Index 1 is the first question page; the onboarding page is skipped.
        currentPageIndex.value = 1 // Reset to first question
    }

    override fun onCleared() {
        super.onCleared()
    }
}
