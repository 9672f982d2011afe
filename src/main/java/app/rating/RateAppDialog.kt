/*
 * Decides whether to ask the user for a rating and runs a chain of non-cancelable dialogs, where a
 * star rating dialog leads to either a store prompt or a feedback email prompt. RatingManager
 * supplies the gating checks and records whether the user rated or was only prompted. Every button
 * path, and every branch that shows no dialog, ends by calling rating?.show(), so the optional
 * follow-up action runs after the prompt chain or straight away.
 */
package app.rating

import android.content.Context
import android.os.Build
import android.widget.RatingBar
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import org.koin.core.KoinComponent
import app.ui.extensions.AndroidInfoKt
import app.ui.extensions.AppContextKt

class RateAppDialog(
    private val context: Context,
    private val viewModel: RatingManager
) : KoinComponent {

    private fun buildDeviceInfo(): String {
        val b = StringBuilder()
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Avoids repeating the maker when the model already names it, ignoring case: manufacturer
        // "samsung" with model "Samsung S9" gives "Samsung S9", while "Google" with "Pixel 5"
        // gives "Google Pixel 5".
        val deviceName = if (model.toLowerCase().contains(manufacturer.toLowerCase())) {
            model.capitalize()
        } else {
            manufacturer.capitalize() + " " + model
        }

        // The device, Android version and app version lines are joined with newlines and end up in
        // the feedback email body.
        return b.append(context.getString(R.string.format_device, deviceName))
            .append("\n").append(context.getString(R.string.format_sdk_version, AndroidInfoKt.androidVersion(this)))
            .append("\n").append(context.getString(R.string.format_app_version, AppContextKt.appVersionName(context, true)))
            .toString()
    }

    private fun showFeedbackDialog(rating: RatingAction?, lifecycleOwner: LifecycleOwner) {
        val dlg = MaterialDialog(context)
            .title(R.string.dialog_title_feedback)
            .message(R.string.dialog_content_feedback)
            .positiveButton(R.string.button_feedback) { dialog ->
                AppContextKt.email(
                    dialog.context,
                    R.string.email_developer,
                    R.string.text_feedback_email_subject,
                    dialog.context.getString(
                        R.string.format_feedback_email_body_default,
                        buildDeviceInfo()
                    ),
                    0
                )
                rating?.show()
            }
            .negativeButton(R.string.button_skip) {
                rating?.show()
            }
            .cancelable(false)

        dlg.lifecycleOwner(lifecycleOwner)
        dlg.show()
    }

    private fun showStoreDialog(rating: RatingAction?, lifecycleOwner: LifecycleOwner) {
        val dlg = MaterialDialog(context)
            .title(R.string.dialog_title_rate_playstore)
            .message(R.string.dialog_content_rate_playstore)
            .positiveButton(R.string.button_playstore) { dialog ->
                AppContextKt.openPlayStorePage(dialog.context)
                rating?.show()
            }
            .negativeButton(R.string.button_no_thanks) {
                rating?.show()
            }
            .cancelable(false)
        dlg.lifecycleOwner(lifecycleOwner)
        dlg.show()
    }

    private fun showRateDialog(rating: RatingAction?, lifecycleOwner: LifecycleOwner) {
        val dlg = MaterialDialog(context).apply {
            // No handler is given here because the button's click listener is replaced below,
            // which also bypasses the library's own click handling, so that listener dismisses the
            // dialog itself.
            positiveButton(R.string.button_rate)
            negativeButton(R.string.button_not_now) {
                viewModel.markPrompted()
                rating?.show()
            }
            cancelable(false)
            customView(viewRes = R.layout.dialog_rate_us, scrollable = true)
        }
        // The dialog_rate_us layout must contain a RatingBar with id ratingBar, otherwise the !!
        // throws before the dialog is shown.
        val ratingBar = dlg.getCustomView().findViewById<RatingBar>(R.id.ratingBar)!!
        val button = dlg.getActionButton(WhichButton.POSITIVE)
        // Starts disabled so an empty rating cannot be submitted; the listener below re-enables it
        // once the bar is above 0.
        button.isEnabled = false
        ratingBar.setOnRatingBarChangeListener { _, rating: Float, _ ->
            button.isEnabled = rating > 0
        }
        // High ratings go to the store, low ratings to feedback
        button.setOnClickListener {
            // The threshold is inclusive: 4.0 or 4.5 stars open the store prompt, 3.5 opens the
            // feedback prompt.
            if (ratingBar.rating >= 4) {
                showStoreDialog(rating, lifecycleOwner)
            } else {
                showFeedbackDialog(rating, lifecycleOwner)
            }
            // The rating is recorded before dismissing, whichever follow-up dialog was chosen.
            viewModel.markRated()
            dlg.dismiss()
        }

        dlg.lifecycleOwner(lifecycleOwner)
        dlg.show()
    }

    fun showRatingPromptIfNeeded(
        rating: RatingAction? = null,
        ratingCondition: RatingCondition = ViewCountCondition(5),
        lifecycleOwner: LifecycleOwner,
        debugOverride: Boolean = false
    ) {
        // debugOverride skips every RatingManager check and shows the rate dialog directly.
        if (debugOverride) {
            showRateDialog(rating, lifecycleOwner)
        } else {
            // When the app is already rated or isRemoteConfigEnabled returns false, no dialog
            // appears, but the follow-up action still runs.
            if (!viewModel.isRated() && viewModel.isRemoteConfigEnabled()) {
                when {
                    // When isRatingDisabled is true, ratingCondition is not consulted at all and
                    // only isOneWeekSinceInstall decides.
                    viewModel.isRatingDisabled() -> {
                        if (viewModel.isOneWeekSinceInstall()) {
                            showRateDialog(rating, lifecycleOwner)
                        } else {
                            rating?.show()
                        }
                    }
                    viewModel.shouldShowRating(ratingCondition) -> {
                        showRateDialog(rating, lifecycleOwner)
                    }
                    else -> {
                        rating?.show()
                    }
                }
            } else {
                rating?.show()
            }
        }
    }
}
