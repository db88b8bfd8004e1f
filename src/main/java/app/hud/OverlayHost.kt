/*
 * Callbacks from the pill to the service that hosts it; onMessageAction receives the BannerAction
 * of the banner whose button was tapped.
 */
package app.hud

import app.banner.BannerAction

/** What the pill asks of the service that shows it. */
interface OverlayHost {
    fun onOpenKeyboard()
    fun onCollapseRequested()
    fun onRefineClicked()
    fun onTranslateClicked()
    fun onCancelRequested()
    fun onFinishRequested()
    fun onUndoCancel()
    fun onMessageAction(action: BannerAction)
}
