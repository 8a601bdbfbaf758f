/*
 * Listens for speech and hands the first recognized phrase back to the search screen. setupViews
 * shares the activity-scoped SearchViewModel, builds the recognizer and its intent, and either
 * starts listening or asks for RECORD_AUDIO first. onRequestPermissionsResult starts listening
 * once the user grants the permission. The recognition listener restarts after errors, and on
 * results it writes the phrase to searchQuery and navigates up. onDestroy stops and destroys the
 * recognizer.
 */
package com.zalnonia.jioembibe.mobile.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.viewmodel.SearchViewModel
import app.databinding5.BaseSearchBinding
import app.fragment.ChapterSelectionListener
import javax.inject.Inject

class VoiceSearchFragment :
    BaseViewModelFragment<BaseSearchBinding, SearchViewModel>(),
    ChapterSelectionListener {

    lateinit var recognizerIntent: Intent
    var speechRecognizer: SpeechRecognizer? = null
    override fun getScreenName(): String {
        return "Voice Search"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_voice_search
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun setupViews() {
        context?.let {
            view?.rootView?.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent))
        }
        // The view model comes from the activity's store, so the search screen in the same
        // activity sees the searchQuery value written here.
        this.viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SearchViewModel::class.java)

        this.binding?.lifecycleOwner = this
        this.binding?.setViewModel(this.viewModel)

        this.binding?.voiceQuery?.text = getString(R.string.voice_search_hint)
        setFullScreen(true)

        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getContext())
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // The language tag is the current locale plus "-IN"; for example, locale "hi" becomes
        // "hi-IN". The same tag is used as the language preference.
        recognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE, LocaleHelper.currentLocale + "-IN"
        )
        recognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, LocaleHelper.currentLocale + "-IN"
        )
        recognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        // Up to three hypotheses are requested, but onResults only ever reads the first one.
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3)

        // Runtime permissions exist only from API 23. Below that, RECORD_AUDIO is granted at
        // install, so listening starts at once.
        if (Build.VERSION.SDK_INT >= 23) {
            context?.let { ctx ->
                if (ContextCompat.checkSelfPermission(
                        ctx, Manifest.permission.RECORD_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Request code 1 is the value onRequestPermissionsResult checks before it
                    // starts listening.
                    activity?.let {
                        requestPermissions(
                            arrayOf(Manifest.permission.RECORD_AUDIO), 1
                        )
                    }
                } else speechRecognizer?.startListening(recognizerIntent)
            }
        } else
            speechRecognizer?.startListening(recognizerIntent)
        speechRecognizer?.setRecognitionListener(object :
            RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {} override fun onBeginningOfSpeech() {
                binding?.hint?.visibility = View.GONE
            }

            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {}

            // Every error shows the try-again hint and restarts listening. The fragment keeps
            // listening until a result arrives or it is destroyed.
            override fun onError(error: Int) {
                binding?.hint?.visibility = View.VISIBLE
                binding?.voiceQuery?.visibility = View.GONE
                binding?.hint?.text = getString(R.string.try_again)
                speechRecognizer?.startListening(recognizerIntent)
            }

            // If the result list is empty, get(0) throws. The exception is caught and only its
            // message is logged, so the screen stays open without navigating.
            override fun onResults(results: Bundle?) {
                try {
                    binding?.voiceQuery?.visibility = View.VISIBLE
                    val resultsStr =
                        results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                    // A null result list sets null text and a null searchQuery value, then still
                    // navigates up.
                    binding?.voiceQuery?.text = resultsStr?.get(0)
                    this@VoiceSearchFragment.viewModel?.searchQuery?.setValue(resultsStr?.get(0))
                    androidx.navigation.fragment.NavHostFragment.findNavController(this@VoiceSearchFragment).navigateUp()
                } catch (e: Exception) {
                    e.message?.let {
                        Log.e("VoiceSearchFragment", it)
                    }
                }
            }

            override fun onPartialResults(partialResults: Bundle?) {}
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
    }

    /**
     * The recognizer is stopped and then destroyed before super.onDestroy.
     */
    override fun onDestroy() {
        if (null != speechRecognizer) {
            speechRecognizer!!.stopListening()
            speechRecognizer!!.destroy()
        }
        super.onDestroy()
    }

    override fun onVisibilityChanged(isProgress: Boolean) {
    }





    override fun onRequestPermissionsResult( requestCode: Int, permissions: Array<String>, grantResults: IntArray ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Listening starts only when request 1 came back with its first permission granted. A
        // denial leaves the recognizer idle, with the hint still showing.
        if (1 == requestCode && grantResults.isNotEmpty() && PackageManager.PERMISSION_GRANTED == grantResults[0]) {
            speechRecognizer?.startListening(recognizerIntent)
        }
    }

}
