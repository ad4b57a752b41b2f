/*
 * View callbacks for index errors, optionally with a code, and ending loading.
 */
package unnamed

interface IndexMessageView {

    fun showError(message: String)

    fun showErrorWithCode(message: String, code: String)

    fun hideLoading()
}
