/*
 * Shows the subscription packages fetched from the server and sells the chosen one through Google
 * Play Billing, then reports the purchase to the server. A tap on a listed package stores its id
 * and amount, looks up the matching Play subscription product, and launches the purchase flow.
 * Play returns the result to the listener built in onCreate, which acknowledges each completed
 * purchase, saves and posts a payload built from the stored id and amount, and observes the
 * server's reply. The billing client is connected once in onCreate, reconnected whenever the
 * service drops, and closed in onDestroy. Billing errors other than a user cancel are sent to the
 * server and open a support dialog.
 */
package com.dortatix.easyautopaper.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.adapter.SubscriptionAdapter;
import com.dortatix.easyautopaper.databinding.ActivitySubscriptionBinding;
import com.dortatix.easyautopaper.datamodel.postdata.SubscriptionPostData;
import com.dortatix.easyautopaper.datamodel.receivedata.PackagesData;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.DialogBoxSingleton;
import com.dortatix.easyautopaper.utils.GenericActivity;
import com.dortatix.easyautopaper.utils.SharedPrefManager;
import com.dortatix.easyautopaper.viewmodel.DashboardViewModel;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscriptionActivity extends GenericActivity {
    private final String TAG = "SubscriptionActivity";
    /**
     * Replaced by the server's full package list when it arrives; setPackageAdapter filters it
     * before display.
     */
    List<PackagesData> allPackages = new ArrayList<>();
    /**
     * Set by a package tap and read later by the purchase listener, so it always holds the most
     * recently tapped package.
     */
    String pkgId;
    SubscriptionAdapter mAdapter;
    DashboardViewModel dashboardViewModel;
    private ActivitySubscriptionBinding binding;
    private BillingClient billingClient;
     ImmutableList<QueryProductDetailsParams.Product> productList;
    private SubscriptionPostData subscriptionPostData;
    /**
     * Filled together with pkgId on a tap, and placed in the server payload for both amount
     * arguments.
     */
    String pkgAmount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        // The purchases listener must be passed to the builder because the client delivers every
        // purchase-flow result to it, not to launchBillingFlow's caller.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener((billingResult, list) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                for (Purchase purchase : list) {
                    // Pending and other non-purchased states are only logged, so no
                    // acknowledgement or server update happens until a purchase reaches PURCHASED.
                    if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                        Log.d(TAG, "Purchase not completed, state: " + purchase.getPurchaseState());
                        continue;
                    }
                    // Raised before the server call and cleared only in paymentObserver on a
                    // successful reply, so it stays true if the server update fails.
                    SharedPrefManager.getInstance(SubscriptionActivity.this).setGooglePayAck(true);
                    verifySubPurchase(purchase);
                    // The user id comes from the stored user info; pkgId and pkgAmount come from
                    // the last package tap.
                    subscriptionPostData = new SubscriptionPostData(SharedPrefManager.getInstance(getApplicationContext()).getUserInfo().getId(), pkgId, pkgAmount, pkgAmount, getLocalIpAddress());
                    // The payload is persisted so it outlives this screen in case the server call
                    // does not complete.
                    SharedPrefManager.getInstance(SubscriptionActivity.this).setServerPaymentPayLoad(subscriptionPostData);
                    Log.d("billingResult", " subscriptionPostData " + new Gson().toJson(subscriptionPostData));
                    dashboardViewModel.updatePackagesGoogle(subscriptionPostData);
                    // Registers the observer for the reply to the update just requested and shows
                    // the loader until it arrives.
                    paymentObserver();
                }
            } else if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK && billingResult.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED) {
                // Report any other error code and show the support popup.
                Map<String, String> dataBody = new HashMap<>();
                // The support report carries the stored user's name, email and first contact
                // number plus the numeric billing response code.
                dataBody.put("name", SharedPrefManager.getInstance(getApplicationContext()).getUserInfo().getCsname());
                dataBody.put("email", SharedPrefManager.getInstance(getApplicationContext()).getUserInfo().getCsemail());
                dataBody.put("mobileNo", SharedPrefManager.getInstance(getApplicationContext()).getUserInfo().getCscno1());
                dataBody.put("code", String.valueOf(billingResult.getResponseCode()));
                dashboardViewModel.sendSubscriptionSmsError(dataBody);
                subscriptionErrorPopup(SubscriptionActivity.this);
            } else {
                // Cancelled by the user, or OK without purchases
                Log.d(TAG, "Purchase: else");
            }
        }).build();
        establishConnection();
        getApiData();
    }

    /**
     * On a success code the stored user record is replaced from the reply while keeping the
     * current access token, the order id is saved when present, and the screen closes through a
     * popup. On a failure code or a null reply an error popup is shown and the server
     * acknowledgement flag is set to false.
     */
    private void paymentObserver() {
        startLoader();
        dashboardViewModel.updatePackagesGoogleResponse().observe(this, response -> {
            stopLoader();
            if (response != null) {
                if(response.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    SharedPrefManager.getInstance(SubscriptionActivity.this).userInfo(response.getData().getUser(), SharedPrefManager.getInstance(SubscriptionActivity.this).getAccessToken());
                    if(response.getData().getOrder_id()!=null)
                        SharedPrefManager.getInstance(SubscriptionActivity.this).userOderId(response.getData().getOrder_id());
                    // Clears the flag raised in the purchase listener, since the server has now
                    // recorded the subscription.
                    SharedPrefManager.getInstance(SubscriptionActivity.this).setGooglePayAck(false);
                    SharedPrefManager.getInstance(SubscriptionActivity.this).userLoginType(response.getData().getUser().getApi_source());
                    // Global flag set so other screens can see a package was activated.
                    Constants.PACKAGE_ACTIVATE=true;
                    DialogBoxSingleton.getInstance().showPopupFinishActivity(this, response.getMessage());
                }else {
                    DialogBoxSingleton.getInstance().showErrorPopup(this, response.getMessage(), false);
                    SharedPrefManager.getInstance(SubscriptionActivity.this).setServerPayAck(false);
                }
            } else {
                DialogBoxSingleton.getInstance().showErrorPopup(this,getString(R.string.server_error), false);
                SharedPrefManager.getInstance(SubscriptionActivity.this).setServerPayAck(false);
            }
        });
    }

    /**
     * Prepares the list view, requests the packages, and shows the loader until the response
     * observer runs.
     */
    private void getApiData() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        dashboardViewModel.getPackages();
        startLoader();
        dashboardViewModel.getPackagesResponse().observe(this, response -> {
            stopLoader();
            if (response != null) {
                if(response.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    // Only a non-empty package list is shown; a success code with no data shows
                    // the server's message instead.
                    if (response.getData() != null && response.getData().getAllPackeges() != null && !response.getData().getAllPackeges().isEmpty()) {
                        allPackages = response.getData().getAllPackeges();
                        setPackageAdapter();
                    } else {
                        DialogBoxSingleton.getInstance().showErrorPopup(this, response.getMessage(),false);
                    }
                } else {
                    // A null response only stops the loader and shows nothing.
                    DialogBoxSingleton.getInstance().showErrorPopup(this, getString(R.string.server_error), false);
                }
            }
        });
    }
    /**
     * The listener only logs setup results; purchases attempted before setup finishes will fail at
     * the query step, which then calls this method again.
     */
    void establishConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {

                    Log.d("ResponseCode","onBillingSetupFinished ");

                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                Log.d("ResponseCode","onBillingServiceDisconnected ");

                // Reconnects at once on every disconnect, without delay or retry limit.
                establishConnection();
            }
        });
    }

    /**
     * Acknowledges the purchase with its token; the toast appears only on an OK acknowledgement,
     * and other results are just logged. The call is asynchronous, so the token, time and order id
     * below are logged before the result arrives.
     */
    void verifySubPurchase(Purchase purchases) {
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchases.getPurchaseToken())
                        .build();

        billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Toast.makeText(this, "You are a premium user now", Toast.LENGTH_SHORT).show();
            }else {
                Log.d("ResponseCode","verifySubPurchase else ");
            }
        });

        Log.d(TAG, "Purchase Token: " + purchases.getPurchaseToken());
        Log.d(TAG, "Purchase Time: " + purchases.getPurchaseTime());
        Log.d(TAG, "Purchase OrderID: " + purchases.getOrderId());
    }

    /**
     * Builds the displayed list from allPackages, keeping only packages that have a Play product
     * key in getGkey.
     */
    private void setPackageAdapter() {
        List<PackagesData> packagesDataList = new ArrayList<>();
        // Starts at index 1, so the first package in the server list is never shown even when it
        // has a key. With three packages whose keys are set, only the second and third appear.
        for (int i = 1; i < allPackages.size(); i++)
            if (allPackages.get(i).getGkey() != null && !allPackages.get(i).getGkey().isEmpty())
                packagesDataList.add(allPackages.get(i));
        mAdapter = new SubscriptionAdapter(this, packagesDataList);
        binding.recyclerView.setAdapter(mAdapter);
        // Positions refer to the filtered packagesDataList, not to allPackages, so lookups must
        // use that list.
        mAdapter.setOnItemClickListener(position -> {
            pkgId = packagesDataList.get(position).getPkgid();
            pkgAmount=packagesDataList.get(position).getPkgamount();
            singleValueAdd(packagesDataList.get(position).getGkey());
        });
    }

    /**
     * Queries Play for one subscription product whose id is the package key; each returned product
     * goes straight to launchPurchaseFlow.
     */
    private void singleValueAdd(String key) {
        Log.d(TAG,"singleValueAdd key :"+key);
         // Kept in a field, though only this method reads it.
         productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(key)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build());
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams, (billingResult, productDetailsList) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        for (ProductDetails productDetails : productDetailsList) {
                            Log.d(TAG, "productDetails: " + productDetails);
                            launchPurchaseFlow(productDetails);
                        }
                    }else{
                        // A failed query only reconnects; the user has to tap the package again to
                        // retry the purchase.
                        establishConnection();
                    }
                }
        );
    }

    /**
     * Buys the product with the token of its first subscription offer, in the order Play returns
     * the offers.
     */
    void launchPurchaseFlow(ProductDetails productDetails) {
        String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
        Log.d(TAG, "offerToken: " + offerToken);
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(offerToken)
                                .build()
                );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                        productDetailsParamsList
                )
                .build();

        // The result of this call reaches the purchases listener set up in onCreate, not this
        // method.
        billingClient.launchBillingFlow(this, billingFlowParams);
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        // The callback is empty, so owned subscriptions are queried and the result is discarded.
        billingClient.queryPurchasesAsync(queryPurchasesParams, (billingResult, list) -> {

        });

    }

    /**
     * Builds a product query from a single key, as singleValueAdd does, but through a list of ids.
     * With one key the loop runs once and productList holds one product.
     */
    void addMultipleProducts(String key){
        Log.d(TAG,"addMultipleProducts key :"+key);
        // Prepare the list of products
        List<String> productIds = new ArrayList<>();
        productIds.add(key);
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        QueryProductDetailsParams.Builder queryProduct = QueryProductDetailsParams.newBuilder();

        for (int i = 0; i < productIds.size(); i++) {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productIds.get(i))
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
            // Sets the list on a builder that is never built; the query below uses a new builder.
            queryProduct.setProductList(productList);
        }
        Log.d(TAG,"productList: "+productList.size());

        // Query product details for all products
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams, (billingResult, productDetailsList) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        for (ProductDetails productDetails : productDetailsList) {
                            Log.d(TAG, "productDetails: " +productDetails );
                            launchPurchaseFlow(productDetails);
                        }
                    }else{
                        establishConnection();
                    }
                }
        );

    }


    /**
     * Ends the billing connection with the activity so the client is not left bound to a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (billingClient != null) {
            Log.d("ResponseCode","onDestroy ");
            billingClient.endConnection();
        }
    }

    /**
     * Support dialog offering a WhatsApp message, a phone call, and copy buttons for the two
     * numbers shown in the layout.
     */
    public void subscriptionErrorPopup(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dilaog_subs_error);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        ImageView whatsApp=dialog.findViewById(R.id.whatsAppCall);
        ImageView phoneCall=dialog.findViewById(R.id.phoneCall);
        ImageView copy=dialog.findViewById(R.id.copy);
        TextView phoneNumber=dialog.findViewById(R.id.phoneNumber);
        ImageView copy2=dialog.findViewById(R.id.copy2);
        TextView phoneNumber2=dialog.findViewById(R.id.phoneNumber2);
        whatsApp.setOnClickListener(view -> {
            whatsApp();
            dialog.dismiss();
        });
        phoneCall.setOnClickListener(view -> {
            call();
            dialog.dismiss();
        });
        copy.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", phoneNumber.getText());
            // Copies the displayed number text and confirms with a toast only when the clipboard
            // service exists.
            if (clipboard != null && clip != null) {
                clipboard.setPrimaryClip(clip);
                showToast(SubscriptionActivity.this,"Text Copy");
            }
        });
        copy2.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", phoneNumber2.getText());
            if (clipboard != null && clip != null) {
                clipboard.setPrimaryClip(clip);
                showToast(SubscriptionActivity.this,"Text Copy");
            }
        });
        // The window is styled after show so the transparent background and full width apply to
        // the dialog as displayed.
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Opens a WhatsApp chat prefilled with the stored user's name, email and first contact number.
     */
    public void whatsApp(){
        try {
            String text = "Problem while activating Subscription " +
                    "\nName : " +SharedPrefManager.getInstance(getApplicationContext()).getUserInfo().getCsname()+
                    "\nEmail : "+SharedPrefManager.getInstance(getApplicationContext()).getUserInfo().getCsemail()+
                    "\nMobile No: "+SharedPrefManager.getInstance(getApplicationContext()).getUserInfo().getCscno1()+"\n";
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            // The text is URL-encoded as UTF-8 so spaces and newlines survive in the query
            // parameter.
            String url = "https://api.whatsapp.com/send?phone=" + "+920000000000" + "&text=" + URLEncoder.encode(text, "UTF-8");
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setData(Uri.parse(url));
            startActivity(sendIntent);
        } catch (UnsupportedEncodingException | ActivityNotFoundException e) {
            e.printStackTrace();
            showToast(SubscriptionActivity.this,  "WhatsApp is not install in this device");
        }
    }
    /**
     * Starts a direct call with ACTION_CALL, then stops the loader after a 100 ms delay on the
     * main thread.
     */
    private void call() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + "920000000000"));
        startActivity(intent);
        new Handler(Looper.getMainLooper()).postDelayed(() -> stopLoader(), 100);
    }
}
