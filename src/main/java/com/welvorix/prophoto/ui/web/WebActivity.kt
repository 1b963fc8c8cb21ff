/*
 * Connects the WebView to WebViewModel. The view model sets the web view up, the first user value
 * starts one background conversion check, and every answer makes the view model load the page for
 * that answer and user. Both observers follow this activity's lifecycle, so a re-created activity
 * receives the latest user and answer again and reloads the page into its new WebView.
 */
package com.welvorix.prophoto.ui.web

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.welvorix.prophoto.dagger.ViewModelFactory
import com.welvorix.prophoto.databinding.ActivityWebBinding

import dagger.android.support.DaggerAppCompatActivity

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows the page that WebViewModel chooses from the conversion server's answer.
 */
class WebActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(WebViewModel::class.java)
        viewModel.initWebView(binding.webView)
        viewModel.getUser().observe(this) { user ->
            // The check runs once per view model, so a re-created activity does not start another.
            if (!viewModel.getLoadPageStatus()) {
                viewModel.setLoadPageStatus(true)
                // The check runs in viewModelScope on the IO dispatcher, so it ends when the view
                // model is cleared; only an IOException is caught.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    try {
                        viewModel.checkForConversion(binding.webView, user)
                    } catch (e: IOException) {
                        // No network or no server: the check ends and the screen keeps its page.
                        e.printStackTrace()
                    }
                }
            }
        }
        // An answer that arrives before any user value makes the !! throw.
        viewModel.getConversionData().observe(this) { answer ->
            viewModel.loadUrl(binding.webView, viewModel.getUser().value!!, answer)
        }
    }
}
