/*
 * Shows a plan-choice screen with six-month and yearly subscriptions, a lifetime in-app product
 * and a restore action, all served by a BillingManager created in onCreate. Prices are requested
 * only after the manager reports it is ready, and each plan tile is revealed only when its product
 * lookup returns something. Tapping a tile launches the matching purchase flow. A restore, started
 * from the button or from the view model's toast signal, queries past purchases. Success paths set
 * flags and close the screen, and onStop sends those flags with the selected and purchased IDs to
 * the session analytics.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.gm.easy.player.R
import com.alletec.player.common.FocusScaleListener.animateScaleX
import com.alletec.player.common.FocusScaleListener.animateScaleY
import com.alletec.player.utils.AppSession
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.CategoryViewModel
import app.ui.binding.PurchaseBinding
import analytics.EventType
import app.extensions.scaleHeight
import app.extensions.scaleWidth
import app.extensions.setCompactTextMargins
import app.extensions.setTextSizeValue
import org.koin.androidx.viewmodel.ext.android.viewModel
import x6.BillingManager
import x6.DateUtils
import x6.ProductDetails

/**
 * The activity is its own click, focus and billing listener, so tile taps, focus scaling and
 * BillingManager callbacks all reach this one instance.
 */
class PurchaseActivity : BaseActivity(),
    View.OnClickListener,
    BillingManager.BillingListener,
    View.OnFocusChangeListener {

    private lateinit var binding: PurchaseBinding
    /**
     * Nullable so onDestroy can drop it; once it is null, every billingManager?. call in this
     * class does nothing.
     */
    private var billingManager: BillingManager? = null

    // Analytics tracking variables
    private var purchased = false
    /**
     * Set only by onPurchaseSuccess, while purchased is set only by RestoreCallback; onStop
     * reports them as isPurchase and isRestore.
     */
    private var purchaseCompleted = false
    /**
     * Set by onBillingError and reset on every plan tap, so an error from an earlier attempt is
     * not reported against the newly chosen plan.
     */
    private var hasError = false
    private val viewModel: CategoryViewModel by viewModel()
    /**
     * These three keep their initial values when no tile is tapped or no purchase completes, and
     * onStop logs them as they are.
     */
    private var selectedPlanId: String = ""
    private var selectedPlanType: String = "Default"
    private var purchasedProductId: String = "Default"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PurchaseBinding.inflate(layoutInflater)
        addContentWithHeader(binding.root)

        // Initialize BillingManager
        val base64Key = "YOUR_BASE64_LICENSE_KEY" // paste your key
        // Passing this as the listener routes onBillingReady, onProductPurchased and
        // onBillingError back to this activity.
        billingManager = BillingManager(this, base64Key, null, this)
        // Prices are not loaded here; loadPlanPrices waits for onBillingReady, so no query is
        // issued before the connection is up.
        billingManager?.startConnection()
        if (AppSession.useLargePriceLayout) {
            applyPriceLayout()
        }
        setupHeader()
        setHeaderTitle(resources.getString(R.string.choose_your_plan))
        bindClickListeners()
        observeViewModel()
    }

    // ---------------------------------------------------------------
    // BillingManager callbacks
    // ---------------------------------------------------------------

    override fun onPurchaseHistoryRestored() {

    }

    override fun onBillingReady() {
        // Called once the connection from onCreate is ready, which is what lets the three product
        // lookups run.
        loadPlanPrices()
    }

    override fun onProductPurchased(productId: String, details: DateUtils?) {
        // Moves to the UI thread because onPurchaseSuccess shows a Toast and finishes the
        // activity.
        runOnUiThread { onPurchaseSuccess(productId, details) }
    }

    private fun bindClickListeners() {
        binding.llSixMonth.setOnClickListener(this)
        binding.llYearly.setOnClickListener(this)
        binding.llLifeTime.setOnClickListener(this)
        binding.txtRestorePurchase.setOnClickListener(this)

        binding.llSixMonth.onFocusChangeListener = this
        binding.llYearly.onFocusChangeListener = this
        binding.llLifeTime.onFocusChangeListener = this
        binding.txtRestorePurchase.onFocusChangeListener = this
    }

    /**
     * Runs three independent lookups. Each one hides its tile when loading starts and shows it
     * again only if at least one product comes back, filling in the first product's
     * formattedPrice. For example, if "yearly" returns null or an empty list, llYearly stays GONE
     * and that plan cannot be chosen. Lifetime goes through loadInAppDetails because it is bought
     * through launchInAppFlow rather than as a subscription.
     */
    private fun loadPlanPrices() {

        // Six Month
        billingManager?.loadSubscriptionDetails("sixmonth", object : BillingManager.PurchaseListener {

            override fun onProductLoadStarted(productId: String?) {
                binding.llSixMonth.visibility = View.GONE

            }

            override fun onPurchasesLoaded(products: List<ProductDetails>?) {
                if (!products.isNullOrEmpty()) {
                    binding.llSixMonth.visibility = View.VISIBLE
                    binding.txtSixMonthPrice.text = products[0].formattedPrice
                } else {
                    binding.llSixMonth.visibility = View.GONE
                }

            }
        })


        // Yearly
        billingManager?.loadSubscriptionDetails("yearly", object : BillingManager.PurchaseListener {

            override fun onProductLoadStarted(productId: String?) {
                binding.llYearly.visibility = View.GONE

            }

            override fun onPurchasesLoaded(products: List<ProductDetails>?) {
                if (!products.isNullOrEmpty()) {
                    binding.llYearly.visibility = View.VISIBLE
                    binding.txtYearlyPrice.text = products[0].formattedPrice
                } else {
                    binding.llYearly.visibility = View.GONE
                }

            }
        })

        // Lifetime
        billingManager?.loadInAppDetails("lifetime", object : BillingManager.PurchaseListener {
            override fun onProductLoadStarted(productId: String?) {
                binding.llLifeTime.visibility = View.GONE
            }

            override fun onPurchasesLoaded(products: List<ProductDetails>?) {
                if (!products.isNullOrEmpty()) {
                    binding.llLifeTime.visibility = View.VISIBLE
                    binding.txtLifeTimePrice.text = products[0].formattedPrice
                } else {
                    binding.llLifeTime.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Used only when AppSession.useLargePriceLayout is set. It raises plan labels to size 13 and
     * prices to 25, and resizes the restore and get-started buttons through the scaled dimension
     * extensions.
     */
    private fun applyPriceLayout() {
        binding.txtSixMonth.setTextSizeValue(13)
        binding.txtYearly.setTextSizeValue(13)
        binding.txtLifeTime.setTextSizeValue(13)
        binding.txtSixMonthPrice.setTextSizeValue(25)
        binding.txtYearlyPrice.setTextSizeValue(25)
        binding.txtLifeTimePrice.setTextSizeValue(25)

        binding.txtRestorePurchase.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = 25.scaleWidth
                width = 350.scaleHeight
                height = 80.scaleWidth
            }
            textSize = 13f
        }
        binding.txtGetStartedSixMonthly.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = 25.scaleWidth
                width = 250.scaleHeight
                height = 70.scaleWidth
            }
            textSize = 12f
        }

        binding.txtGetStartedYearly.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = 25.scaleWidth
                width = 250.scaleHeight
                height = 70.scaleWidth
            }
            textSize = 12f
        }

        binding.txtGetStartedLifeTime.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = 25.scaleWidth
                width = 250.scaleHeight
                height = 70.scaleWidth
            }
            textSize = 12f
        }
        // Applies the compact margin extension to the five text lines under each of the three
        // plans.
        binding.txtSixMonth1.setCompactTextMargins()
        binding.txtSixMonth2.setCompactTextMargins()
        binding.txtSixMonth3.setCompactTextMargins()
        binding.txtSixMonth4.setCompactTextMargins()
        binding.txtSixMonth5.setCompactTextMargins()
        binding.txtYearly1.setCompactTextMargins()
        binding.txtYearly2.setCompactTextMargins()
        binding.txtYearly3.setCompactTextMargins()
        binding.txtYearly4.setCompactTextMargins()
        binding.txtYearly5.setCompactTextMargins()
        binding.txtLifeTime1.setCompactTextMargins()
        binding.txtLifeTime2.setCompactTextMargins()
        binding.txtLifeTime3.setCompactTextMargins()
        binding.txtLifeTime4.setCompactTextMargins()
        binding.txtLifeTime5.setCompactTextMargins()
    }

    private fun observeViewModel() {
        viewModel.errorMessageLive.observe(this) { msg ->

        }
        // Any toastLive emission starts a restore; the emitted value itself is not read.
        viewModel.toastLive.observe(this) {
            billingManager?.restorePurchases(object : BillingManager.RestoreListener {
                override fun onRestoreStarted() {

                }

                override fun onRestoreFinished() {
                    // The == true checks mean a null list does not count as empty. The "not found"
                    // toast appears only when both lists exist and are empty.
                    if (billingManager?.purchasedProductIds?.isEmpty() == true &&
                        billingManager?.purchaseHistory?.isEmpty() == true
                    ) {
                        Toast.makeText(this@PurchaseActivity, "No Purchase History Found!", Toast.LENGTH_SHORT).show()
                    } else {
                        if (billingManager?.purchaseHistory.isNullOrEmpty().not()) {
                            // Only the first history entry is looked up, and EmptyPurchaseCallback
                            // leaves the result unused, so this path never marks a restore or
                            // closes the screen.
                            billingManager?.loadSubscriptionDetails(billingManager?.purchaseHistory?.get(0), EmptyPurchaseCallback())
                        }
                    }
                }

            })

        }
    }

    /**
     * Each tile stores the same string as plan ID and plan type and starts its flow. The outcome
     * comes back through onProductPurchased or onBillingError.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llSixMonth -> {
                hasError = false
                selectedPlanId = "sixmonth"
                selectedPlanType = "sixmonth"
                // Six-month and yearly use the subscription flow; lifetime below uses the in-app
                // flow.
                billingManager?.launchSubscriptionFlow(this, "sixmonth")
            }
            R.id.llYearly -> {
                hasError = false
                selectedPlanId = "yearly"
                selectedPlanType = "yearly"
                billingManager?.launchSubscriptionFlow(this, "yearly")
            }
            R.id.llLifeTime -> {
                hasError = false
                selectedPlanId = "lifetime"
                selectedPlanType = "lifetime"
                billingManager?.launchInAppFlow(this, "lifetime")
            }
            // Works like the view-model restore, but takes its message from a string resource and
            // hands the lookup to RestoreCallback so a found purchase is acted on.
            R.id.txtRestorePurchase -> {
                billingManager?.restorePurchases(object : BillingManager.RestoreListener {
                    override fun onRestoreStarted() {

                    }

                    override fun onRestoreFinished() {
                        if (billingManager?.purchasedProductIds?.isEmpty() == true &&
                            billingManager?.purchaseHistory?.isEmpty() == true) {
                            Toast.makeText(
                                this@PurchaseActivity,
                                resources.getString(R.string.no_purchase_history_found),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {

                            if (billingManager?.purchaseHistory.isNullOrEmpty().not()) {
                                // Looks up only the first history entry; RestoreCallback decides
                                // whether it counts as a restore.
                                billingManager?.loadSubscriptionDetails(billingManager?.purchaseHistory?.get(0), RestoreCallback(this@PurchaseActivity))

                            }
                        }
                    }

                })
            }
        }
    }

    /**
     * When the lookup for a past purchase returns at least one product, it flags a restore, shows
     * a confirmation and closes the screen. An empty or null result leaves everything unchanged.
     */
    private inner class RestoreCallback(
        private val activity: PurchaseActivity
    ) : BillingManager.PurchaseListener {

        override fun onProductLoadStarted(productId: String?) {
        }

        override fun onPurchasesLoaded(products: List<ProductDetails>?) {
            if (!products.isNullOrEmpty()) {
                // Set before finish so the onStop that follows logs isRestore = true.
                activity.purchased = true // Mark as purchased
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.purchase_restore_successfully),
                    Toast.LENGTH_SHORT
                ).show()
                activity.finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, not just the first.
        sessionState.logScreen(EventType.PURCHASE.nm)
    }

    /**
     * Runs on every stop, including the one that follows finish() after a purchase or restore. For
     * example, after tapping Yearly and completing the purchase, it logs isPurchase = true,
     * isRestore = false, productId and productIdSelected "yearly", and productUserPurchased
     * "yearly".
     */
    override fun onStop() {
        super.onStop()
        // Track purchase event
        sessionState.logPurchase(
            isRestore = purchased,
            isPurchase = purchaseCompleted,
            isPurchaseError = hasError,
            productId = selectedPlanId,
            productIdSelected = selectedPlanType,
            productUserPurchased = purchasedProductId
        )

    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
        // Only records the flag; errorCode and error are not read, and nothing is shown to the
        // user.
        hasError = true // Set error flag

    }

    /**
     * Receives the lookup started by the view-model restore; neither branch acts on the products.
     */
    private inner class EmptyPurchaseCallback : BillingManager.PurchaseListener {
        override fun onProductLoadStarted(productId: String?) {
        }

        override fun onPurchasesLoaded(products: List<ProductDetails>?) {
            if (products.isNullOrEmpty()) {
            } else {
            }
        }
    }

    /**
     * Sets the flags before finish() so the onStop after it reports a completed purchase of
     * productId; details is not read.
     */
    private fun onPurchaseSuccess(productId: String, details: DateUtils?) {
        purchaseCompleted = true // Mark as purchased
        purchasedProductId = productId // Set product ID

        Toast.makeText(this, "Plan Purchased Successfully", Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onDestroy() {
        // The connection is ended before super.onDestroy, and the field is then cleared.
        billingManager?.endConnection()
        billingManager = null
        super.onDestroy()
    }

    /**
     * Scales the focused tile or restore button to 1.05 in both axes and returns it to 1 when
     * focus leaves.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (view?.id) {
            R.id.llSixMonth,
            R.id.llYearly,
            R.id.llLifeTime,
            R.id.txtRestorePurchase -> {
                if (hasFocus) {
                    animateScaleX(view, 1.05f)
                    animateScaleY(view, 1.05f)
                } else {
                    animateScaleX(view, 1f)
                    animateScaleY(view, 1f)
                }
            }
        }
    }

    /**
     * Every key still goes to the default handling, so the result is always that of
     * super.onKeyDown.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (event?.action) {
            KeyEvent.ACTION_DOWN -> {
                when (keyCode) {
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
