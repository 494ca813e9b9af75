/*
 * Runs a swipe-card study session over one track of words. Cards come from the view model's item
 * list: a left drag-swipe marks the top word for review, and a right drag-swipe marks it
 * memorized. When the last card reaches the top, the current item list is appended again. The view
 * model's progress value drives the progress bar and pep-talk line, and reaching 100 after earlier
 * nonzero progress opens the retry dialog. Each card that appears becomes the word the speaker
 * button reads aloud in Korean and the word that Korean speech recognition results are compared
 * against.
 */
package com.renrevik.kvoca.ui.learn

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.ContextThemeWrapper
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.renrevik.kvoca.R
import com.renrevik.kvoca.api.response.LearnWordItemResponse
import com.renrevik.kvoca.common.components.BaseActivity
import com.renrevik.kvoca.common.databinding.bindCardItem
import com.renrevik.kvoca.databinding.WordCardActivityBinding
import com.renrevik.kvoca.utils.Analytics
import com.renrevik.kvoca.utils.Prefs
import com.wajahatkarim3.easyflipview.EasyFlipView
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod

import java.util.Locale
import java.util.Timer

import kotlin.random.Random
import kotlin.reflect.KClass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColorResource

/**
 * The activity is its own CardStackListener, so the layout manager built below reports drags,
 * swipes, appearances and disappearances back to the overrides in this class.
 */
class LearnWordActivity : BaseActivity<WordViewModel>(), CardStackListener {
    companion object {
        /**
         * Intent extra holding LEARN or REVIEW; onCreate copies it into viewModel.studyType, and
         * only LEARN calls viewModel.complete() when progress reaches 100.
         */
        const val STUDY_TYPE = "studyType"
        const val LEARN = "STUDY_TYPE_LEARN"
        const val REVIEW = "STUDY_TYPE_REVIEW"
        /**
         * Read with getLongExtra and a default of -1 when absent, then passed with Prefs.userId to
         * loadWordList.
         */
        const val TRACK_NAME = "trackName"
        const val TRACK_ID = "trackId"

        const val COMPLETE_TURN = 2
    }

    override val viewModelType: KClass<WordViewModel> = WordViewModel::class
    val viewModel: WordViewModel by viewModels()

    /**
     * The first access inflates the layout and installs it as the content view, so whichever
     * member touches bind first (here bind.lifecycleOwner in onCreate) is what puts the screen up.
     */
    val bind: WordCardActivityBinding by lazy {
        DataBindingUtil.setContentView<WordCardActivityBinding>(this, R.layout.word_card_activity)
    }
    private val cardStackView by lazy { bind.cardStackView }
    /**
     * Passes the activity both as context and as the listener, which is how onCardSwiped and the
     * other callbacks get invoked.
     */
    private val manager by lazy { CardStackLayoutManager(this, this) }
    /**
     * Captures whatever adapter is on the card stack view when first read; the cast requires it to
     * be a CardStackAdapter, so nothing may read this before bindCardItem runs in onCreate.
     */
    private val adapter by lazy { bind.cardStackView.adapter as CardStackAdapter }

    /**
     * Each dialog fragment is created once and reused; the show and hide methods check isAdded so
     * the same instance is never added twice.
     */
    private val successFragment: SuccessFragment by lazy { SuccessFragment() }
    private val retryFragment: RetryFragment by lazy { RetryFragment() }
    private val dictionaryFragment: DictionaryFragment by lazy { DictionaryFragment() }
    private val helpFragment: HelpFragment by lazy { HelpFragment() }
    private lateinit var ticker: Timer
    private lateinit var playButton: View

    private var turnText: TextView? = null

    var counter = 0
    /**
     * Set true by onCardDragging and cleared by onCardSwiped; only swipes that were preceded by a
     * drag record a review or memorized result.
     */
    var dragging = false
    /**
     * Top position captured while dragging, and -1 whenever no drag is pending.
     */
    var draggingPosition = -1

    lateinit var tts: TextToSpeech
    lateinit var recognizer: SpeechRecognizer
    /**
     * Name of the card most recently reported by onCardAppeared; while it is null, the voice
     * button does nothing and recognition results count as failures.
     */
    private var speakText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind.lifecycleOwner = this

        val studyType = intent.getStringExtra(STUDY_TYPE)
        val trackName = intent.getStringExtra(TRACK_NAME)
        val trackId = intent.getLongExtra(TRACK_ID, -1)
        // The track name and study type are stored before loading so the view model can use them
        // when the word list arrives.
        viewModel.trackName.value = trackName
        viewModel.studyType.value = studyType

        setupToolbar(trackName)
        setupCardStackView()
        bind.cardStackView.bindCardItem(this, viewModel.items)
        viewModel.loadWordList(Prefs.userId, trackId)
        setupBottomProgress()

        // The coach mark shows on the first launch only, because the flag is cleared right after
        // showing it.
        if (Prefs.isFirstSwipe) {
            showHelp()
            Prefs.isFirstSwipe = false
            Analytics.logCoachMark()
        }
        // Seeding -1 means the first progress emission sees a previous value that fails the
        // previous > 0 test, so a session whose first reported progress is already 100 shimmers
        // instead of opening the retry dialog.
        viewModel.previousProgress.value = -1f
        viewModel.clearTurn()

        // tts is lateinit and used by the voice button, so it has to be set up before any click
        // can arrive.
        setupTTS()
        bind.imageviewVoice.apply {
            onClick { view ->
                speakText?.let {
                    startSpeak(it)
                    YoYo.with(Techniques.Pulse).duration(500).playOn(view)

                    Analytics.logTapVoice()
                }
            }
        }

        // Creates the lateinit recognizer that the listen button below relies on.
        setupSTT()
        bind.imageviewListen.apply {
            onClick {
                YoYo.with(Techniques.Pulse).duration(500).repeat(2).playOn(it)

                // Recognition runs in Korean; results and errors come back through
                // recognitionListener.
                recognizer.startListening(
                    Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                        putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this@LearnWordActivity.packageName)
                        putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ko-KR")
                    }
                )

                // The activated state marks listening in progress; onResults, onError and
                // onCardAppeared all switch it back off.
                isActivated = true

                Analytics.logTapSpeaking()
            }
        }
    }

    fun bookmark(word: LearnWordItemResponse, isBookmark: Boolean) {
        viewModel.bookmark(word, isBookmark)
    }

    /**
     * Replaces the action bar title with a custom layout holding the track name and a back button.
     */
    private fun setupToolbar(trackName: String?) {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
            elevation = 0f
            setDisplayShowCustomEnabled(true)
            setCustomView(R.layout.learn_word_toolbar)
        }
        supportActionBar?.customView?.let {
            find<TextView>(R.id.textview_title)?.text = trackName
            // Back asks for confirmation first; OK ends the session via closeLearningWords, which
            // performs a normal back press.
            find<ImageButton>(R.id.back)?.onClick {
                AlertDialog.Builder(ContextThemeWrapper(this@LearnWordActivity, R.style.AlertDialogCard)).run {
                    setMessage("Are you sure want to end your learning?")
                    setPositiveButton("OK") { _, _ ->
                        closeLearningWords()
                    }
                    setNegativeButton("CANCEL") { dialogInterface, i ->
                        dialogInterface.dismiss()
                    }
                    show()
                }
            }
        }
    }

    /**
     * Releases the speech engine and the recognizer, both of which were created in onCreate.
     */
    override fun onDestroy() {
        tts.stop()
        tts.shutdown()
        recognizer.destroy()
        recognizer.cancel()
        super.onDestroy()
    }

    fun showSuccessTurn() {
        if (!successFragment.isAdded) {
            successFragment.show(supportFragmentManager, "success")
        }
    }

    fun hideSuccessTurn() {
        if (successFragment.isAdded) {
            // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
            // state.
            successFragment.dismissAllowingStateLoss()
        }
    }

    fun showHelp() {
        if (!helpFragment.isAdded) {
            helpFragment.show(supportFragmentManager, "help")
        }
    }

    fun hideHelp() {
        if (helpFragment.isAdded) {
            helpFragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Shows three stacked cards, commits a swipe once a card is dragged past 30% of the threshold
     * distance, tilts up to 40 degrees, and allows only horizontal movement.
     */
    private fun setupCardStackView() {
        manager.apply {
            setStackFrom(StackFrom.Top)
            setVisibleCount(3)
            setTranslationInterval(24f)
            setScaleInterval(0.8f)
            setSwipeThreshold(0.3f)
            setMaxDegree(40.0f)
            setDirections(Direction.HORIZONTAL)
            setCanScrollHorizontal(true)
            setCanScrollVertical(false)
            // AutomaticAndManual allows both finger swipes and programmatic swipes from swipeTo.
            setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
            setOverlayInterpolator(LinearInterpolator())
        }
        cardStackView.layoutManager = manager
        (cardStackView.itemAnimator as? DefaultItemAnimator)?.apply {
            supportsChangeAnimations = true
        }
    }

    @Deprecated(message = "3초자동이동제거")
    fun pauseAutoPlay() {
        if (playButton.isActivated) {
            playButton.performClick()
        }
    }

    @Deprecated(message = "미사용")
    fun startTicker() {
        ticker = kotlin.concurrent.timer(initialDelay = 3000L, period = 3000L) {
            runOnUiThread {
                swipeTo(Direction.Right)
            }
        }
    }

    private fun setupBottomProgress() {
        // Two observers on the same list: one updates the word-count label and the other asks the
        // view model to recompute progress, which feeds the progress observer below.
        viewModel.items.observe(this, Observer { items ->
            val size = items.size
            // An empty list blanks the label; 12 items show "12 Words".
            if (size == 0) bind.textviewPage.text = ""
            else bind.textviewPage.text = "$size Words"
        })
        viewModel.items.observe(this, Observer {
            viewModel.calcProgress(it)
        })
        viewModel.progress.observe(this, Observer { progress ->
            bind.progressbarWord.progress = progress
            changePeptalk(progress.toInt())

            // The previous value is read before it is overwritten, so each emission compares
            // against the one before it.
            val previous = viewModel.previousProgress.value ?: 0f
            viewModel.previousProgress.value = progress

            // toInt truncates, so 99.9 does not count as finished.
            if (progress.toInt() == 100) {
                // Previous 80 and now 100 opens the retry dialog; previous -1 (the initial seed),
                // 0, or 100 again falls through to the shimmer instead.
                if (previous > 0 && previous < progress.toInt()) {
                    // 카드를 이동하며 학습한 경우
                    showRetryTurn()

                    if (viewModel.studyType.value == LEARN) {
                        viewModel.complete()
                        Analytics.logCompleteCard()
                    }
                } else {
                    bind.shimmerlayout.startShimmer()
                }
            }
        })
    }

    /**
     * Maps the truncated percentage to a message band, e.g. 25 gives peptalk1 and 26 gives
     * peptalk2; 100 picks peptalk5 or peptalk6 at random, and anything outside 0..100 falls back
     * to peptalk0.
     */
    private fun changePeptalk(rate: Int) {
        when (rate) {
            0 -> bind.textviewPeptalk.setText(R.string.peptalk0)
            in 1..25 -> bind.textviewPeptalk.setText(R.string.peptalk1)
            in 26..50 -> bind.textviewPeptalk.setText(R.string.peptalk2)
            in 51..75 -> bind.textviewPeptalk.setText(R.string.peptalk3)
            in 76..99 -> bind.textviewPeptalk.setText(R.string.peptalk4)
            100 -> {
                when (Random.nextInt(0, 2)) {
                    0 -> bind.textviewPeptalk.setText(R.string.peptalk5)
                    1 -> bind.textviewPeptalk.setText(R.string.peptalk6)
                }
            }
            else -> bind.textviewPeptalk.setText(R.string.peptalk0)
        }

        // Restores the default color, since the speaking messages switch the same TextView to grey
        // or blue.
        bind.textviewPeptalk.textColorResource = R.color.black_text
    }

    private fun messagePeptalk(message: String) {
        bind.textviewPeptalk.text = message
        bind.textviewPeptalk.textColorResource = R.color.black_text
        YoYo.with(Techniques.Bounce).duration(500)
            .playOn(bind.textviewPeptalk)
    }

    /**
     * Used by the recognition listener for status prompts, shown in grey to set them apart from
     * progress messages.
     */
    private fun messagePeptalkForSpeaking(message: String) {
        bind.textviewPeptalk.text = message
        bind.textviewPeptalk.textColorResource = R.color.grey_02_text
        YoYo.with(Techniques.Bounce).duration(500)
            .playOn(bind.textviewPeptalk)
    }

    /**
     * One random index from 0 to 4 selects from both five-entry arrays; a match shows a string
     * resource in blue, and a miss shows an English encouragement in grey.
     */
    private fun messagePeptalkForSpeakingResult(isSuccess: Boolean) {
        val resources = arrayOf(
            R.string.peptalk10,
            R.string.peptalk11,
            R.string.peptalk12,
            R.string.peptalk13,
            R.string.peptalk14
        )
        val index = Random.nextInt(0, 5)

        val messages = arrayOf(
            "Keep working on it.",
            "Keep on trying.",
            "Keep it up.",
            "Keep pushing.",
            "Keep your chin up."
        )

        if (isSuccess) {
            bind.textviewPeptalk.setText(resources[index])
            bind.textviewPeptalk.textColorResource = R.color.blue_main
        } else {
            bind.textviewPeptalk.text = messages[index]
            bind.textviewPeptalk.textColorResource = R.color.grey_02_text
        }
        YoYo.with(Techniques.Swing).duration(500).playOn(bind.textviewPeptalk)
    }

    /**
     * The position comes from draggingPosition; the word is taken from the adapter's list at that
     * index, so the position must refer to a card the adapter currently holds.
     */
    private fun review(position: Int) {
        val response = adapter.words[position]
        viewModel.willReview(response)
        viewModel.updateReview(response, position)
    }

    private fun memorized(position: Int) {
        val response = adapter.words[position]
        viewModel.memorized(response)
        viewModel.updateMemorized(response, position)
    }

    /**
     * The animation setting is applied to the manager before swipe() because the swipe uses the
     * manager's current setting; the result is reported through onCardSwiped like a manual swipe.
     */
    internal fun swipeTo(direction: Direction) {
        val setting = SwipeAnimationSetting.Builder()
            .setDirection(direction)
            .setDuration(Duration.Normal.duration)
            .setInterpolator(AccelerateInterpolator())
            .build()
        manager.setSwipeAnimationSetting(setting)
        cardStackView.swipe()
    }

    /**
     * Every swipe, dragged or not, checks afterward whether more cards need to be appended.
     */
    override fun onCardSwiped(direction: Direction) {
        if (dragging) {
            when (direction) {
                Direction.Left -> {
                    review(draggingPosition)
                    Analytics.logSwipeCardReview()
                }
                Direction.Right -> {
                    memorized(draggingPosition)
                    Analytics.logSwipeCardMemorized()
                }
                else -> {
                }
            }

            // Resetting here keeps a later swipe without a drag from reusing a stale position.
            dragging = false
            draggingPosition = -1
        }

        loadNextCards()
    }

    /**
     * Triggers once the top index reaches the last card; with 10 words this happens when
     * topPosition is 9, before the stack runs empty.
     */
    private fun loadNextCards() {
        if (manager.topPosition >= adapter.itemCount - 1) {
            viewModel.lastPosition.value = manager.topPosition
            // paginate is a suspend function, so it is launched on the main thread, where touching
            // the adapter is allowed.
            GlobalScope.launch(Dispatchers.Main) {
                paginate()
            }
        }
    }

    @Deprecated(message = "미사용")
    private fun reloadCards() {
        if (manager.topPosition >= adapter.itemCount - 1) {
            viewModel.lastPosition.value = manager.topPosition
            GlobalScope.launch(Dispatchers.Main) {
                reload()
            }
        }
    }

    override fun onCardRewound() {
    }

    override fun onCardCanceled() {
    }

    /**
     * Called repeatedly during a drag; each call re-captures the current top position.
     */
    override fun onCardDragging(direction: Direction, ratio: Float) {
        dragging = true
        draggingPosition = manager.topPosition
    }

    /**
     * The newly shown word becomes the text to speak and to match against, and any listening for
     * the previous card is stopped.
     */
    override fun onCardAppeared(view: View, position: Int) {
        speakText = adapter.words[position].name
        recognizer.stopListening()
        bind.imageviewListen.isActivated = false
    }

    override fun onCardDisappeared(view: View, position: Int) {
        // Turn a flipped card back to its front side
        val easyFlipView = view.find<EasyFlipView>(R.id.easyflipview)
        if (easyFlipView.isBackSide) {
            easyFlipView.flipTheView()
        }

        // The manager's target position is stored as lastPosition, and a turn is counted unless
        // that position is NO_POSITION.
        viewModel.lastPosition.value = manager.cardStackState.targetPosition
        val last = viewModel.lastPosition.value
        if (last == null || last != RecyclerView.NO_POSITION) {
            // A null count starts at 1, so the status reads "1 Turn", then "2 Turn", and so on.
            viewModel.turnCount.value = viewModel.turnCount.value?.plus(1) ?: 1
            viewModel.turnStatus.value = viewModel.turnCount.value.toString() + " Turn"
        }
    }

    fun showRetryTurn() {
        if (!retryFragment.isAdded) {
            retryFragment.show(supportFragmentManager, "retry")
        }
    }

    fun closeLearningWords() = onBackPressed()

    private fun stopTicker() {
        ticker.cancel()
    }

    /**
     * Appends the view model's current list after the existing words rather than replacing them,
     * so the same words come around again as a new round; the diff then dispatches insertions,
     * leaving existing cards in place.
     */
    suspend fun paginate() {
        val old = adapter.words
        // The cast requires viewModel.items to hold a non-null list at this point.
        val new = old.plus(viewModel.items.value as List<LearnWordItemResponse>)
        val callback = WordItemDiffCallback(old, new)
        val result = DiffUtil.calculateDiff(callback)
        adapter.words = new
        result.dispatchUpdatesTo(adapter)
    }

    /**
     * Unlike paginate, this replaces the adapter's words with the view model's current list.
     */
    fun reload() {
        val old = adapter.words
        val new = viewModel.items.value as List<LearnWordItemResponse>
        val callback = WordItemDiffCallback(old, new)
        val result = DiffUtil.calculateDiff(callback)
        adapter.words = new
        adapter.notifyDataSetChanged()
        result.dispatchUpdatesTo(adapter)
    }

    /**
     * Analytics is logged only when the dialog actually opens, not on repeated calls while it is
     * showing.
     */
    fun showDictionary(word: String? = null) {
        if (!dictionaryFragment.isAdded) {
            dictionaryFragment.show(supportFragmentManager, "dictionary")

            Analytics.logViewDictionary()
        }
    }

    fun hideDictionary() {
        if (dictionaryFragment.isAdded) {
            dictionaryFragment.dismissAllowingStateLoss()
        }
    }

    /**
     * The language is set inside the init callback, which fires once the engine finishes starting;
     * if initialization fails, the user sees a toast instead.
     */
    private fun setupTTS() {
        tts = TextToSpeech(this, TextToSpeech.OnInitListener {
            if (it == TextToSpeech.SUCCESS) {
                tts.setLanguage(Locale.KOREAN)
            } else {
                Toast.makeText(this@LearnWordActivity, "An error has occurred while initializing tts", Toast.LENGTH_SHORT).show()
            }
        })

        // A rate of 0.8 plays the word slightly slower than the normal rate of 1.0.
        tts.setSpeechRate(0.8f)
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onDone(s: String) {
            }

            override fun onError(s: String) {

            }

            override fun onStart(s: String) {

            }
        })
    }

    /**
     * QUEUE_ADD queues behind any utterance already playing, so rapid taps play one after another;
     * the word itself is passed as the utterance id.
     */
    fun startSpeak(text: String) {
        val param = Bundle()
        param.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, null)
        tts.speak(text, TextToSpeech.QUEUE_ADD, param, text)
    }

    fun setupSTT() {
        // From API 23 on, the microphone permission is requested at runtime with request code 1;
        // the recognizer is created right away in either case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(
                this@LearnWordActivity,
                arrayOf(
                    Manifest.permission.INTERNET,
                    Manifest.permission.RECORD_AUDIO
                ),
                1
            )
        }

        recognizer = SpeechRecognizer.createSpeechRecognizer(this).apply {
            setRecognitionListener(recognitionListener)
        }
    }

    /**
     * Reports recognition state to the user through the pep-talk line and clears the listen
     * button's activated state when recognition ends.
     */
    private val recognitionListener: RecognitionListener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle) {
            messagePeptalkForSpeaking("Read aloud the word. Listening...")
        }

        override fun onBeginningOfSpeech() {

        }

        override fun onRmsChanged(rmsdB: Float) {

        }

        override fun onBufferReceived(buffer: ByteArray) {

        }

        override fun onEndOfSpeech() {
        }

        // Every error code is handled the same way: a retry prompt, and the listen button is
        // deactivated.
        override fun onError(error: Int) {
            messagePeptalkForSpeaking("Please say again.")
            bind.imageviewListen.isActivated = false
        }

        override fun onResults(results: Bundle) {
            // The !! means a results bundle without the recognition list throws here; an empty
            // list falls back to "", which never equals a real word.
            var matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)!!
            // Matches come ranked, most confident first.
            var result = matches.firstOrNull() ?: ""

            // The first recognition match must equal the word exactly, including case and spacing.
            if (speakText == result) {
                messagePeptalkForSpeakingResult(true)
            } else {
                messagePeptalkForSpeakingResult(false)
            }

            // The button is reset whether or not the word matched.
            bind.imageviewListen.isActivated = false
        }

        override fun onEvent(eventType: Int, params: Bundle) {

        }

        override fun onPartialResults(partialResults: Bundle) {

        }
    }

}
