/*
 * Works out an archetype code from the stored quiz answers, reads that archetype's name,
 * description, drawable name and two tags from a raw XML resource, and exposes them as LiveData
 * for the result screen. init must run first: it sets archetypeCode, publishes the values, emits
 * GoToResults and logs the result. The button handlers only post events, and adding to profile
 * needs the code that init sets.
 */
package co.dorsator.app.ui.bedroom.archetypeQuiz.result

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.util.extensions.getArchetypeQuizAnswers
import co.dorsator.app.util.extensions.getArchetypeQuizQuestionOneAnswer
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader

class ArchetypeQuizResultViewModel
(
  private val resourceProvider: ResourceProvider
)
  : BaseViewModel<ArchetypeQuizResultEvent>() {

  // Stays null until init runs, so onAddToProfileClick posts nothing before then.
  private var archetypeCode: Int? = null

  private val _archetypeName = MutableLiveData<String>()
  val archetypeName: LiveData<String> = _archetypeName

  private val _archetypeDesc = MutableLiveData<String>()
  val archetypeDesc: LiveData<String> = _archetypeDesc

  private val _archetypeDrawable = MutableLiveData<Int>()
  val archetypeDrawable: LiveData<Int> = _archetypeDrawable

  private val _tag1 = MutableLiveData<String>()
  val tag1: LiveData<String> = _tag1

  private val _tag2 = MutableLiveData<String>()
  val tag2: LiveData<String> = _tag2

  fun onAddToProfileClick() = archetypeCode?.let { postEvent(ArchetypeQuizResultEvent.SubmitArchetype(it)) }

  fun onTryAgainClick() = postEvent(ArchetypeQuizResultEvent.RestartQuiz)

  fun onNoThanksClick() {
    postEvent(ArchetypeQuizResultEvent.ChooseFromList)
    logChooseFromList()
  }

  // The most chosen archetype wins; a tie falls back to the answer of the first question.
  private fun getQuizResult(): Int {
    // Tallies answers for codes 1 to 12 only; any other value is not counted. For example, answers
    // [3, 3, 5] give scores[3]=2, scores[5]=1 and zero for the rest.
    val scores = HashMap<Int, Int>()
    scores[1] = sharedPrefs.getArchetypeQuizAnswers().filter { it == 1 }.size
    scores[2] = sharedPrefs.getArchetypeQuizAnswers().filter { it == 2 }.size
    scores[3] = sharedPrefs.getArchetypeQuizAnswers().filter { it == 3 }.size
    scores[4] = sharedPrefs.getArchetypeQuizAnswers().filter { it == 4 }.size
    scores[5] = sharedPrefs.getArchetypeQuizAnswers().filter { it == 5 }.size
    scores[6] = sharedPrefs.getArchetypeQuizAnswers().filter { it == 6 }.size
    scores[7] = sharedPrefs.getArchetypeQuizAnswers().filter { it == 7 }.size
    scores[8] = sharedPrefs.getArchetypeQuizAnswers().filter { it == 8 }.size
    scores[9] = sharedPrefs.getArchetypeQuizAnswers().filter { it == 9 }.size
    scores[10] = sharedPrefs.getArchetypeQuizAnswers().filter { it == 10 }.size
    scores[11] = sharedPrefs.getArchetypeQuizAnswers().filter { it == 11 }.size
    scores[12] = sharedPrefs.getArchetypeQuizAnswers().filter { it == 12 }.size
    // Finds only the highest count; keeping acc on equal values means this entry alone cannot
    // reveal a tie, which the next line checks.
    val highestScores = scores.entries.reduce { acc, entry ->
      if (acc.value >= entry.value) acc else entry
    }
    // Answers [2, 2, 7, 7] give keys 2 and 7, so the first question's answer is used. With no
    // answers, all twelve codes tie at zero.
    val topScore = scores.filter { it.value == highestScores.value }.keys.toList()

    return if (topScore.size == 1) topScore.first() else sharedPrefs.getArchetypeQuizQuestionOneAnswer()
  }

  fun init() {
    archetypeCode = getQuizResult()
    // The whole resource is loaded once and shared by every field lookup below.
    val xml = XMLLoader.loadXML(resourceProvider.context.resources, R.raw.archetype)
    archetypeCode?.let {
      // Each field is read with the same archetype code and a different fixed index.
      _archetypeName.postValue(PListParser.parseXmlToString(xml, 0, 1, it))
      _archetypeDesc.postValue(PListParser.parseXmlToString(xml, 0, 2, it))
      // The XML holds a drawable name, which is turned into a resource id here.
      _archetypeDrawable.postValue(
        resourceProvider.getIdentifier(
          PListParser.parseXmlToString(xml, 0, 3, it),
          "drawable"
        )
      )
      _tag1.postValue(PListParser.parseXmlToString(xml, 0, 6, it))
      _tag2.postValue(PListParser.parseXmlToString(xml, 0, 7, it))
    }
    postEvent(ArchetypeQuizResultEvent.GoToResults)

    archetypeCode?.let {
      logQuizResult(it)
    }
  }

  // Sends the chosen code as Archetype_Id so results can be counted per archetype.
  private fun logQuizResult(archetypeCode: Int) {
    val properties = Bundle()
    properties.putInt("Archetype_Id", archetypeCode)
    logFirebaseEventWithProperties("Archetype_Quiz_Result", properties)
  }


  /* Firebase log events */
  private fun logChooseFromList() {
    // Records the choose-from-list tap with fixed event and screen names.
    val properties = Bundle()
    properties.putString("Event_Name", "Chose_From_List_Click")
    properties.putString("Screen_Name", "Archetype Quiz Result Android")
    logFirebaseEventWithProperties("Archetype_Quiz", properties)
  }
}
