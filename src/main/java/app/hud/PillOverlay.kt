/*
 * Builds a floating overlay window holding a vertical stack of panels (two dropdown panels, the
 * idle icon row, a recording/processing pill, a cancelled-transcript banner with a shrinking
 * countdown bar, and a message banner) and switches which one is visible. Every view is built once
 * in init, and all panels except the idle row start hidden. Each show method then routes through
 * showPanel, which leaves exactly one panel visible and adds the root view to the WindowManager
 * until that succeeds once. Button taps are forwarded to host callbacks. Timing runs on one
 * main-looper handler (autoHideTask, levelTicker) plus a ValueAnimator for the countdown, and
 * every show method and dismiss cancels that countdown first, so the most recent call decides what
 * is on screen.
 */
package app.hud

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.auth.AppSettings
import app.auth.TextMode
import app.banner.BannerAction
import io.bridevan.goftar.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The floating pill: an idle bar (menu / language / polish / translate), the
 * progress pill (waveform + cancel/finish), a cancelled-transcript banner with
 * a countdown bar, and a message banner.
 */
class PillOverlay(
    private val context: Context,
    @JvmField val host: OverlayHost,
) {
    /**
     * Used both to add and remove rootView and to push layout updates, always with the shared
     * layoutParams below.
     */
    @JvmField val windowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Bound to the main looper, so autoHideTask, showMenuRunnable and levelTicker all run on the
     * UI thread that owns the views, and removeCallbacks here can cancel them reliably.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    private val density = context.resources.displayMetrics.density

    /**
     * Converts density-independent pixels to whole pixels by multiplying and rounding, e.g. 2.5 at
     * density 2.75 gives 6.875, which becomes 7. density is declared above layoutParams because
     * that initializer calls dp() during construction.
     */
    fun dp(value: Float): Int = (value * density).roundToInt()

    // --- State ---
    @JvmField var attached = false
    /**
     * The running countdown animation, or null when none is active; only showCancelled sets it and
     * only cancelCountdown clears it.
     */
    private var animator: ValueAnimator? = null

    // --- Views ---
    @JvmField val layoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
        PixelFormat.TRANSLUCENT,
    ).apply {
        // Anchored at the bottom, horizontally centered.
        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        // Restore a previously dragged resting position.
        x = AppSettings.prefs.getInt("pill_x", 0)
        // A stored y below zero, including the -1 default when nothing was saved, falls back to
        // 112dp above the bottom edge, e.g. 224 px at density 2. Because gravity is BOTTOM, a
        // larger y places the pill higher on screen.
        y = if (AppSettings.prefs.getInt("pill_y", -1) < 0) {
            dp(112f)
        } else {
            AppSettings.prefs.getInt("pill_y", -1)
        }
    }

    private inner class DragLayout(context: Context) : LinearLayout(context) {
        private var downParamX = 0
        private var downParamY = 0
        private var downRawX = 0f
        private var downRawY = 0f
        private var dragging = false

        override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
            // Remember where the press started so a later move can be claimed as a drag.
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downParamX = this@PillOverlay.layoutParams.x
                    downParamY = this@PillOverlay.layoutParams.y
                    downRawX = event.rawX
                    downRawY = event.rawY
                    dragging = false
                    return false
                }
                MotionEvent.ACTION_MOVE -> {
                    // Claim drag once the finger has clearly moved.
                    if (!dragging &&
                        (abs(event.rawX - downRawX) > dp(8f) || abs(event.rawY - downRawY) > dp(8f))
                    ) return true
                }
            }
            return false
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downParamX = this@PillOverlay.layoutParams.x
                    downParamY = this@PillOverlay.layoutParams.y
                    downRawX = event.rawX
                    downRawY = event.rawY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveX = (event.rawX - downRawX).toInt()
                    val moveY = (event.rawY - downRawY).toInt()
                    if (!dragging && (abs(moveX) > dp(8f) || abs(moveY) > dp(8f))) {
                        dragging = true
                        this@PillOverlay.handler.removeCallbacks(showMenuRunnable)
                        this@PillOverlay.handler.removeCallbacks(autoHideTask)
                    }
                    if (dragging) {
                        // Anchored at BOTTOM: dragging up must raise y.
                        this@PillOverlay.layoutParams.x = downParamX + moveX
                        this@PillOverlay.layoutParams.y = (downParamY - moveY).coerceAtLeast(dp(8f))
                        if (attached) windowManager.updateViewLayout(this, this@PillOverlay.layoutParams)
                        return true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (dragging) {
                        AppSettings.prefs.edit().putInt("pill_x", this@PillOverlay.layoutParams.x)
                            .putInt("pill_y", this@PillOverlay.layoutParams.y).apply()
                        return true
                    }
                }
            }
            return super.onTouchEvent(event)
        }
    }

    /**
     * The single view handed to the WindowManager; the column of panels built in init becomes its
     * only child.
     */
    private val rootView = app.hud.DragLayout(this, context)
    lateinit var translateHint: TextView
    @JvmField val languagePanel: LinearLayout
    private val menuPanel: LinearLayout
    lateinit var waveBars: WaveformView
    private lateinit var waveContainer: FrameLayout
    private lateinit var hudLabel: TextView
    private lateinit var progressRow: LinearLayout
    @JvmField val translatePanel: LinearLayout
    private lateinit var finishButton: ImageView
    /**
     * The recording and processing pill share this row; showRecording and showProcessing differ
     * only in which children inside it are visible.
     */
    val progressPanel: LinearLayout
    /**
     * Internal rather than private so BarScaleListener can set its scaleX on every animation
     * frame.
     */
    internal lateinit var countdownBar: View
    @JvmField val cancelledPanel: LinearLayout
    private val messagePanel: LinearLayout
    private lateinit var messageText: TextView
    private lateinit var messageAction: TextView

    /**
     * Removed in showMessage, showMenu and dismiss so a queued showMenu cannot replace the banner
     * or reopen the bar after it was dismissed.
     */
    private val showMenuRunnable = Runnable { showMenu() }
    /**
     * Calls dismiss; showMessage schedules it, and the other show methods remove it so a stale
     * timer cannot close a newer panel.
     */
    @JvmField val autoHideTask = Runnable { dismiss() }
    /** The waveform's level ticker while recording. */
    private val levelTicker = Poster(0, this)

    /**
     * Builds every panel up front. The lateinit fields (translateHint, waveBars, hudLabel,
     * countdownBar and others) are assigned inside these apply blocks, so no method may run before
     * init finishes.
     */
    init {
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }

        // --- Goftar menu panel: hints and actions ---
        translatePanel = createPanel().apply {
            // Kept in a field because togglePanel rewrites this text each time a panel opens,
            // picking up a target language changed since construction.
            translateHint = createTextItem("Mic — translate to ${AppSettings.targetLanguage.value}")
            addView(translateHint)
            addView(createTextItem("✦ — polish in Persian"))
            addView(View(context).apply {
                setBackgroundColor(0x1FFFFFFF)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, dp(1f)
                ).apply { topMargin = dp(6f); bottomMargin = dp(6f) }
            })
            addView(createTextItem("Open Goftar", highlighted = true) {
                host.onOpenKeyboard()
            })
            addView(createTextItem("Hide this bar", highlighted = true) { host.onCollapseRequested() })
        }

        // --- Language panel: filled when opened ---
        languagePanel = createPanel()

        // --- Idle bar: menu · language · ✦ · translate ---
        menuPanel = createPillRow().apply {
            // Icon buttons whose cancelable flag is false get a translucent circle and a light
            // icon; only the translate and finish buttons use the solid white style.
            addView(createIconButton(R.drawable.ic_goftar, cancelable = false, "Goftar menu") {
                translatePanel.togglePanel()
            })
            addView(createSpacer(8f))
            addView(createIconButton(R.drawable.ic_globe, cancelable = false, "Change language") {
                languagePanel.togglePanel()
            })
            addView(createSpacer(8f))
            addView(createIconButton(R.drawable.ic_sparkle, cancelable = false, "Polish in Persian") {
                host.onRefineClicked()
            })
            addView(createSpacer(8f))
            addView(
                createIconButton(R.drawable.ic_translate, cancelable = true, "Translate") {
                    host.onTranslateClicked()
                },
            )
        }

        // --- Progress pill: waveform + label · cancel · finish ---
        progressPanel = createPillRow().apply {
            // The cancel button is the one control visible in both recording and processing modes;
            // the waveform, spinner row and finish button are switched per mode.
            addView(
                createIconButton(R.drawable.ic_cancel, cancelable = false, "Cancel") {
                    host.onCancelRequested()
                },
            )
            addView(createSpacer(10f))
            // The waveform sits centered in a fixed 96dp by 40dp box, so the pill width stays
            // stable whatever size the waveform reports.
            waveBars = WaveformView(context)
            waveContainer = FrameLayout(context).apply {
                addView(waveBars, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER,
                ))
                minimumWidth = dp(96f)
            }
            addView(waveContainer, LinearLayout.LayoutParams(dp(96f), dp(40f)))
            hudLabel = TextView(context).apply {
                setTextColor(0xD9FFFFFF.toInt())
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                typeface = Typeface.DEFAULT_BOLD
                text = "Translating…"
            }
            // A spinner plus hudLabel, hidden until showProcessing swaps it in for the waveform
            // and finish button.
            progressRow = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
                addView(ProgressBar(context).apply {
                    isIndeterminate = true
                    indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
                }, LinearLayout.LayoutParams(dp(16f), dp(16f)).apply { rightMargin = dp(8f) })
                addView(hudLabel)
                setPadding(dp(4f), 0, dp(4f), 0)
                visibility = View.GONE
            }
            addView(progressRow, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, dp(40f),
            ))
            addView(createSpacer(10f))
            // Kept in a field so showProcessing can hide it; finishing makes no sense once
            // recording has stopped.
            finishButton = createIconButton(R.drawable.ic_check, cancelable = true, "Finish and paste") {
                host.onFinishRequested()
            }
            addView(finishButton)
        }

        // --- Cancelled-transcript banner: Undo + countdown bar ---
        cancelledPanel = LinearLayout(context).apply {
            // Stacks the text-and-Undo row above the countdown bar, so the bar spans the banner's
            // full width under MATCH_PARENT.
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply {
                cornerRadius = dp(22f).toFloat()
                setColor(0xF0171719.toInt())
                setStroke(dp(1f), 0x14FFFFFF)
            }
            elevation = dp(6f).toFloat()
            setPadding(dp(16f), dp(10f), dp(16f), dp(8f))

            addView(LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                addView(TextView(context).apply {
                    text = "Transcript cancelled"
                    setTextColor(Color.WHITE)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    typeface = Typeface.DEFAULT_BOLD
                })
                addView(createSpacer(12f))
                addView(TextView(context).apply {
                    text = "Undo"
                    setTextColor(Color.WHITE)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    typeface = Typeface.DEFAULT_BOLD
                    setPadding(dp(14f), dp(6f), dp(14f), dp(6f))
                    background = RippleDrawable(
                        ColorStateList.valueOf(0x40FFFFFF),
                        GradientDrawable().apply {
                            cornerRadius = dp(9f).toFloat()
                            setColor(0x29FFFFFF)
                        },
                        null,
                    )
                    // Undo only notifies the host; the banner stays up until the host calls
                    // another show method or dismiss.
                    setOnClickListener { host.onUndoCancel() }
                })
            })

            // Starts at full width; showCancelled's animator scales it from 1 down to 0.
            countdownBar = View(context).apply {
                setBackgroundColor(0xD9FFFFFF.toInt())
                // Pivot at the left edge makes scaleX shrink the bar toward the left instead of
                // toward its center.
                pivotX = 0f
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, dp(2.5f),
                ).apply { topMargin = dp(8f) }
            }
            addView(countdownBar)
        }

        // --- Message banner: an informative line with one optional action ---
        messagePanel = LinearLayout(context).apply {
            // Text on the left and an optional bold action on the right.
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            background = GradientDrawable().apply {
                cornerRadius = dp(22f).toFloat()
                setColor(0xF0171719.toInt())
                setStroke(dp(1f), 0x14FFFFFF)
            }
            elevation = dp(6f).toFloat()
            setPadding(dp(16f), dp(11f), dp(14f), dp(11f))

            messageText = TextView(context).apply {
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.5f)
                // Capped at three lines and 260dp wide so long messages wrap instead of widening
                // the overlay across the screen.
                maxLines = 3
                maxWidth = dp(260f)
            }
            addView(messageText)

            // Hidden by default; showMessage shows it only when both a label and an action are
            // passed, and replaces its click listener on every call.
            messageAction = TextView(context).apply {
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.5f)
                typeface = Typeface.DEFAULT_BOLD
                setPadding(dp(12f), dp(6f), dp(12f), dp(6f))
                background = RippleDrawable(
                    ColorStateList.valueOf(0x40FFFFFF),
                    GradientDrawable().apply {
                        cornerRadius = dp(9f).toFloat()
                        setColor(0x29FFFFFF)
                    },
                    null,
                )
                visibility = View.GONE
            }
            addView(messageAction, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,
            ).apply { leftMargin = dp(12f) })

            // Tapping anywhere on the banner dismisses the overlay, except on the action button,
            // whose own click listener takes the tap.
            setOnClickListener { dismiss() }
        }

        // Order matters: the dropdown panels sit above the idle row in this vertical column, so an
        // opened panel appears directly over the bar.
        root.addView(translatePanel)
        root.addView(languagePanel)
        root.addView(menuPanel)
        root.addView(progressPanel)
        root.addView(cancelledPanel)
        root.addView(messagePanel)
        rootView.addView(root)
        // menuPanel is left out, so the first time the window is attached the idle row shows
        // unless a show method picked another panel.
        listOf(
            translatePanel, languagePanel, progressPanel, cancelledPanel, messagePanel,
        ).forEach { it.visibility = View.GONE }
    }

    // --- Helpers ---

    private fun createPanel(): LinearLayout = LinearLayout(context).apply {
        // Shared style for the two dropdown panels: rounded dark card, 220dp minimum width, and an
        // 8dp gap below so it clears the pill row.
        orientation = LinearLayout.VERTICAL
        background = GradientDrawable().apply {
            cornerRadius = dp(16f).toFloat()
            setColor(0xF0171719.toInt())
            setStroke(dp(1f), 0x14FFFFFF)
        }
        elevation = dp(6f).toFloat()
        setPadding(0, dp(6f), 0, dp(6f))
        // These LinearLayout params take effect because both panels are added to the vertical root
        // LinearLayout.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply { bottomMargin = dp(8f) }
        minimumWidth = dp(220f)
    }

    /**
     * checked picks the prefix: true adds a check mark, false adds spaces of similar width so
     * unchecked entries line up, and null adds nothing for plain menu items.
     */
    private fun createTextItem(
        text: String, highlighted: Boolean = false, checked: Boolean? = null, onClick: (() -> Unit)? = null,
    ): TextView = TextView(context).apply {
        val label = when (checked) {
            true -> "✓  $text"
            false -> "     $text"
            null -> text
        }
        setText(label)
        setTextColor(if (highlighted) Color.WHITE else 0x80FFFFFF.toInt())
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setPadding(dp(18f), dp(11f), dp(18f), dp(11f))
        // Only highlighted items that have an onClick get a ripple and a listener; dimmed items
        // like the two hints stay plain labels.
        if (highlighted && onClick != null) {
            background = RippleDrawable(
                ColorStateList.valueOf(0x30FFFFFF), null, null,
            )
            setOnClickListener(ItemClickListener(onClick, 0))
        }
    }

    /**
     * Builds a 40dp round icon button. cancelable true gives a solid white circle with a black
     * icon, and false gives a faint circle with a light icon.
     */
    private fun createIconButton(
        drawable: Int, cancelable: Boolean, description: String, onClick: () -> Unit,
    ): ImageView {
        val size = dp(40f)
        return ImageView(context).apply {
            setImageResource(drawable)
            contentDescription = description
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setPadding(dp(10f), dp(10f), dp(10f), dp(10f))
            imageTintList = ColorStateList.valueOf(if (cancelable) 0xFF000000.toInt() else 0xE6FFFFFF.toInt())
            background = RippleDrawable(
                ColorStateList.valueOf(0x40FFFFFF),
                GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(if (cancelable) 0xFFFFFFFF.toInt() else 0x24FFFFFF)
                },
                null,
            )
            // Fixed 40dp square params; every caller adds these buttons to a horizontal
            // LinearLayout, which accepts them.
            layoutParams = LinearLayout.LayoutParams(size, size)
            isClickable = true
            setOnClickListener(ItemClickListener(onClick, 0))
        }
    }

    /**
     * Shared look for the idle row and the progress pill: fully rounded ends, a dark fill, and a
     * thin light stroke.
     */
    private fun createPillRow(): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        background = GradientDrawable().apply {
            cornerRadius = dp(40f).toFloat()
            setColor(0xF0171719.toInt())
            setStroke(dp(1f), 0x14FFFFFF)
        }
        setPadding(dp(8f), dp(7f), dp(8f), dp(7f))
        elevation = dp(6f).toFloat()
        // Lets child ripples draw into the row's padding instead of being clipped at the content
        // edge.
        clipToPadding = false
    }

    /**
     * A fixed-width gap that is 1 px tall, so it only adds horizontal space between buttons in a
     * row.
     */
    private fun createSpacer(widthDp: Float) = View(context).apply {
        layoutParams = LinearLayout.LayoutParams(dp(widthDp), 1)
    }

    /**
     * Opening one dropdown closes the other, while tapping the same icon again just closes its own
     * panel without touching the other.
     */
    fun LinearLayout.togglePanel() {
        if (visibility == View.VISIBLE) {
            visibility = View.GONE
            return
        }
        // The language list is rebuilt on every open so the check mark follows the current target
        // language and any change to AppSettings.languages shows up.
        if (this === languagePanel) {
            removeAllViews()
            AppSettings.languages.forEach { language ->
                addView(createTextItem(
                    language,
                    highlighted = true,
                    checked = AppSettings.targetLanguage.value == language,
                ) { UpdateTask(language, 0, this@PillOverlay).invoke() })
            }
        }
        // Refreshed on every open, including opening the language panel, so the hint matches the
        // language picked most recently.
        translateHint.text = "Mic — translate to ${AppSettings.targetLanguage.value}"
        // When the receiver is neither dropdown, both of these lines hide both panels and leave
        // the receiver's own visibility unchanged.
        translatePanel.visibility = if (this === translatePanel) View.VISIBLE else View.GONE
        languagePanel.visibility = if (this === languagePanel) View.VISIBLE else View.GONE
    }

    // --- Public API ---

    /** Show only [panel] and add the bar to the window if it is not there yet. */
    private fun showPanel(panel: View) {
        // Every panel except the given one is set to GONE, so an open dropdown closes whenever the
        // overlay switches mode.
        listOf(
            translatePanel, languagePanel, menuPanel, progressPanel, cancelledPanel, messagePanel,
        ).forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
        // Stops the waveform ticker whenever the mode changes; showRecording posts it again after
        // calling this.
        handler.removeCallbacks(levelTicker)
        // On the first successful addView, attached becomes true; later calls only change
        // visibility and never add the view twice.
        if (!attached) {
            // If addView throws, attached stays false, so the next show call tries again and
            // dismiss skips removeView.
            try {
                windowManager.addView(rootView, layoutParams)
                attached = true
            } catch (_: Exception) {
                // Stay detached; the next call tries again.
            }
        }
    }

    /** Show the message banner with an optional action; [autoHideTask] runs after [durationMs]. */
    fun showMessage(
        text: String,
        actionLabel: String? = null,
        action: BannerAction? = null,
        durationMs: Long = 4500L,
    ) {
        // Cancels a queued menu and any countdown so the message cannot be replaced by them or by
        // the Undo banner's end handling.
        handler.removeCallbacks(showMenuRunnable)
        cancelCountdown()
        messageText.text = text
        // Both label and action must be non-null; with only one of them the button stays hidden.
        if (actionLabel != null && action != null) {
            messageAction.text = actionLabel
            messageAction.visibility = View.VISIBLE
            // The listener captures this call's action, replacing whatever action an earlier
            // message installed.
            messageAction.setOnClickListener { host.onMessageAction(action) }
        } else {
            messageAction.visibility = View.GONE
        }
        showPanel(messagePanel)
        // Repeated messages restart the timer: two calls one second apart with the default 4500 ms
        // hide the banner 4500 ms after the second call.
        handler.removeCallbacks(autoHideTask)
        handler.postDelayed(autoHideTask, durationMs)
    }

    /**
     * Shows the idle row without any auto-hide, so it stays until another show method or dismiss
     * replaces it.
     */
    fun showMenu() {
        cancelCountdown()
        handler.removeCallbacks(showMenuRunnable)
        handler.removeCallbacks(autoHideTask)
        showPanel(menuPanel)
    }

    /** The recording pill: live waveform, cancel and finish. */
    fun showRecording() {
        // Removes autoHideTask so a message timer started earlier cannot dismiss the pill
        // mid-recording.
        cancelCountdown()
        handler.removeCallbacks(autoHideTask)
        // Restores the recording children, because showProcessing may have hidden them on an
        // earlier round.
        waveContainer.visibility = View.VISIBLE
        finishButton.visibility = View.VISIBLE
        progressRow.visibility = View.GONE
        showPanel(progressPanel)
        // Posted after showPanel on purpose, since showPanel removes levelTicker; posting it first
        // would cancel it straight away.
        handler.post(levelTicker)
    }

    /** The processing pill: spinner and "Translating…" or "Polishing…", with cancel. */
    fun showProcessing(mode: TextMode) {
        // The cancel button stays visible, so a processing run can still be aborted through
        // host.onCancelRequested.
        cancelCountdown()
        handler.removeCallbacks(autoHideTask)
        // Any mode other than TextMode.ENHANCE shows "Translating…".
        hudLabel.text = if (mode == TextMode.ENHANCE) "Polishing…" else "Translating…"
        waveContainer.visibility = View.GONE
        finishButton.visibility = View.GONE
        progressRow.visibility = View.VISIBLE
        showPanel(progressPanel)
    }

    /** The cancelled banner with Undo; when the countdown bar runs out the clip is dropped. */
    fun showCancelled(durationMs: Long) {
        // Ends any earlier countdown first so its end handling cannot run alongside the new one.
        cancelCountdown()
        handler.removeCallbacks(autoHideTask)
        showPanel(cancelledPanel)
        // Animates from 1 to 0 over durationMs, shrinking countdownBar from full width to nothing;
        // no autoHideTask is scheduled, so the animation end decides what happens next.
        animator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = durationMs
            addUpdateListener(BarScaleListener(this@PillOverlay))
            addListener(OnEndListener(ActionHandler(this@PillOverlay, 3)))
            start()
        }
    }

    /** Stop pending callbacks and the countdown, and remove the bar from the window. */
    fun dismiss() {
        // Clears every handler callback the class posts, so nothing reappears or ticks after the
        // overlay is gone.
        handler.removeCallbacks(showMenuRunnable)
        handler.removeCallbacks(levelTicker)
        handler.removeCallbacks(autoHideTask)
        cancelCountdown()
        if (attached) {
            // runCatching keeps a failed removeView from throwing, and attached is reset either
            // way, so the next show call adds the view again.
            runCatching { windowManager.removeView(rootView) }
            attached = false
        }
    }

    /**
     * Safe to call when no countdown is running, since both calls go through the null-safe
     * animator reference.
     */
    fun cancelCountdown() {
        // Listeners are removed before cancel because ValueAnimator.cancel also delivers
        // onAnimationEnd; without this, cancelling would run the end action as if the countdown
        // had run out.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }
}
