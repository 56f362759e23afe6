package x6;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for x6.BillingManager, the app's wrapper around the store's billing service (Google Play
 * Billing), outside code the build cannot get. It holds the store's catalogue of the plans the
 * purchase screen offers and answers unpaid: products are listed, a purchase flow stays pending
 * (there is no payment sheet) and nothing is owned, so a restore finds no history. Only a test's own
 * call to approvePurchase completes a pending flow and records the purchase. Answers arrive on the
 * main thread, as the store's do.
 */
public class BillingManager {
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int ITEM_ALREADY_OWNED = 7;
    public static final String TYPE_SUBS = "subs";
    public static final String TYPE_INAPP = "inapp";

    public interface BillingListener {
        void onBillingReady();

        void onProductPurchased(String productId, DateUtils details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);
    }

    public interface PurchaseListener {
        void onProductLoadStarted(String productId);

        void onPurchasesLoaded(List<ProductDetails> products);
    }

    public interface RestoreListener {
        void onRestoreStarted();

        void onRestoreFinished();
    }

    /** The store's catalogue: product id to its details. */
    private static final Map<String, ProductDetails> CATALOGUE = new LinkedHashMap<>();
    /** Products bought (through approvePurchase only), in the order they were bought. */
    private static final Set<String> OWNED = new LinkedHashSet<>();
    /** The manager whose purchase flow waits for approval, and the product it is for. */
    private static BillingManager pendingManager;
    private static String pendingProductId;

    static {
        CATALOGUE.put("sixmonth", new ProductDetails("sixmonth", TYPE_SUBS, "$4.99"));
        CATALOGUE.put("yearly", new ProductDetails("yearly", TYPE_SUBS, "$8.99"));
        CATALOGUE.put("lifetime", new ProductDetails("lifetime", TYPE_INAPP, "$19.99"));
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final BillingListener listener;
    private final List<String> purchasedProductIds = new ArrayList<>();
    private final List<String> purchaseHistory = new ArrayList<>();
    private boolean connected;

    /** The licence key and merchant id are kept by the real service only; the stand-in checks none. */
    public BillingManager(Activity activity, String licenseKey, String merchantId, BillingListener listener) {
        this.listener = listener;
    }

    public void startConnection() {
        connected = true;
        main.post(() -> {
            if (connected) listener.onBillingReady();
        });
    }

    public void endConnection() {
        connected = false;
        if (pendingManager == this) {
            pendingManager = null;
            pendingProductId = null;
        }
    }

    public void loadSubscriptionDetails(String productId, PurchaseListener purchaseListener) {
        loadDetails(productId, TYPE_SUBS, purchaseListener);
    }

    public void loadInAppDetails(String productId, PurchaseListener purchaseListener) {
        loadDetails(productId, TYPE_INAPP, purchaseListener);
    }

    private void loadDetails(String productId, String type, PurchaseListener purchaseListener) {
        purchaseListener.onProductLoadStarted(productId);
        List<ProductDetails> found = new ArrayList<>();
        ProductDetails details = CATALOGUE.get(productId);
        if (details != null && details.getType().equals(type)) found.add(details);
        main.post(() -> purchaseListener.onPurchasesLoaded(found));
    }

    public void launchSubscriptionFlow(Activity activity, String productId) {
        launchFlow(productId, TYPE_SUBS);
    }

    public void launchInAppFlow(Activity activity, String productId) {
        launchFlow(productId, TYPE_INAPP);
    }

    private void launchFlow(String productId, String type) {
        ProductDetails details = CATALOGUE.get(productId);
        if (details == null || !details.getType().equals(type)) {
            main.post(() -> listener.onBillingError(ITEM_UNAVAILABLE, null));
        } else if (OWNED.contains(productId)) {
            main.post(() -> listener.onBillingError(ITEM_ALREADY_OWNED, null));
        } else {
            pendingManager = this;
            pendingProductId = productId;
        }
    }

    public void restorePurchases(RestoreListener restoreListener) {
        restoreListener.onRestoreStarted();
        purchasedProductIds.clear();
        purchaseHistory.clear();
        purchasedProductIds.addAll(OWNED);
        purchaseHistory.addAll(OWNED);
        main.post(restoreListener::onRestoreFinished);
    }

    public List<String> getPurchasedProductIds() {
        return purchasedProductIds;
    }

    public List<String> getPurchaseHistory() {
        return purchaseHistory;
    }

    /**
     * For tests only: approves the purchase flow that waits for this product, as a buyer paying on
     * the store's sheet would, and records the product as owned. Returns false when no such flow
     * waits.
     */
    public static boolean approvePurchase(String productId) {
        if (pendingManager == null || !productId.equals(pendingProductId)) return false;
        BillingManager manager = pendingManager;
        pendingManager = null;
        pendingProductId = null;
        OWNED.add(productId);
        manager.main.post(() -> manager.listener.onProductPurchased(productId, new DateUtils(productId, System.currentTimeMillis())));
        return true;
    }

    /** For tests only: forgets every purchase, so the next test starts unpaid. */
    public static void clearPurchases() {
        OWNED.clear();
        pendingManager = null;
        pendingProductId = null;
    }
}
