/*
 * Keeps a process-wide list of network endpoints ranked by score and saves it as a JSON array in
 * shared preferences. init stores a weak reference to the context and loads the saved list. Until
 * then, and after the context has been collected, nothing is read or written. Connection callbacks
 * change the scores of endpoints already in the list and ignore any others: a success adds one,
 * and a failure halves the score and drops the endpoint at zero. Every save sorts the list first,
 * and all list access is serialized on the list itself.
 */
package com.lanvalix.corelib.mnet;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvalix.corelib.utils.MNetUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressBook implements AddressProvider {
    /**
     * JSON field names for each saved endpoint; the load and save code spells out the same
     * literals.
     */
    private static final String KEY_ADDR = "addr";
    private static final String KEY_IPV6 = "ipv6";
    private static final String KEY_PORT = "port";
    private static final String KEY_SCORE = "score";
    /**
     * Caps only what saveAddresses writes out; the list in memory is never trimmed.
     */
    private static final int MAX_RECORD_NUM = 128;
    private static final String PREF_KEY = "address_book";
    private static final String PREF_TAG = "mico_corelib_pref";
    private static final String TAG = "AddressBook";
    private static AddressBook instance;
    // Highest score first
    private static final Comparator<Endpoint> addressComparator = (o1, o2) -> o2.score - o1.score;
    /**
     * Weak, so the book does not keep a context alive; it stays null until init.
     */
    private WeakReference<Context> contextWeakReference;
    /**
     * Shared by all methods and also used as their lock; it is sorted only when a method sorts it,
     * not on every change.
     */
    private final List<Endpoint> addressList = new ArrayList<>();

    /**
     * Linear search for an entry that matches address, port and address family exactly. A null or
     * empty address gives null, and callers then do nothing. Callers hold the list lock.
     */
    private Endpoint findAddress(String address, int port, boolean isIpV6) {
        if (address != null && address.length() != 0) {
            for (int i = 0; i < this.addressList.size(); i++) {
                Endpoint endpoint = this.addressList.get(i);
                String endpointAddress = endpoint.address;
                if (endpointAddress != null && endpointAddress.length() != 0 && endpoint.address.equals(address) && endpoint.port == port && endpoint.isIpV6 == isIpV6) {
                    return endpoint;
                }
            }
        }
        return null;
    }

    /**
     * Double-checked creation: the unlocked read skips locking once the instance exists, and the
     * second read inside the lock stops two threads that both saw null from each creating one.
     */
    public static AddressBook getInstance() {
        AddressBook addressBook = instance;
        if (addressBook == null) {
            synchronized (AddressBook.class) {
                addressBook = instance;
                if (addressBook == null) {
                    addressBook = new AddressBook();
                    instance = addressBook;
                }
            }
        }
        return addressBook;
    }

    /**
     * Returns null before init or once the context has been collected, and each caller then skips
     * its storage work; mode 0 is private mode.
     */
    private SharedPreferences getPreferences() {
        WeakReference<Context> weakReference = this.contextWeakReference;
        if (weakReference == null || weakReference.get() == null) {
            return null;
        }
        return this.contextWeakReference.get().getSharedPreferences("mico_corelib_pref", 0);
    }

    /**
     * Replaces the list with the saved JSON. A missing or empty preference leaves the current list
     * untouched. The list is cleared before parsing, so a parse error partway keeps only the
     * entries read before it.
     */
    private void loadAddresses() {
        synchronized (this.addressList) {
            SharedPreferences preferences = getPreferences();
            if (preferences == null) {
                return;
            }
            String string = preferences.getString("address_book", "");
            if (string.length() == 0) {
                return;
            }
            this.addressList.clear();
            try {
                JSONArray jSONArray = new JSONArray(string);
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    String address = jSONObject.getString("addr");
                    int port = jSONObject.getInt("port");
                    boolean isIpV6 = jSONObject.getBoolean("ipv6");
                    int score = jSONObject.getInt("score");
                    // from does not set a score, so the saved score is applied afterwards.
                    Endpoint endpoint = Endpoint.from(address, port, isIpV6);
                    endpoint.score = score;
                    this.addressList.add(endpoint);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes only the stored copy; the list in memory is left as it is.
     */
    private void removePreferences() {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().remove("address_book").apply();
        }
    }

    /**
     * Writes the first MAX_RECORD_NUM entries in current list order, so callers sort first to keep
     * the highest scores; with 130 entries, indices 0 to 127 are saved. Callers hold the list
     * lock.
     */
    private void saveAddresses() {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            return;
        }
        JSONArray jSONArray = new JSONArray();
        try {
            for (int i = 0; i < Math.min(this.addressList.size(), MAX_RECORD_NUM); i++) {
                Endpoint endpoint = this.addressList.get(i);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("addr", endpoint.address);
                jSONObject.put("port", endpoint.port);
                jSONObject.put("ipv6", endpoint.isIpV6);
                jSONObject.put("score", endpoint.score);
                jSONArray.put(jSONObject);
            }
            String json = jSONArray.toString();
            preferences.edit().putString("address_book", json).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearAll() {
        // Clears storage first, then memory under the lock.
        clearHistory();
        synchronized (this.addressList) {
            this.addressList.clear();
        }
    }

    public void clearHistory() {
        removePreferences();
    }

    @Override
    public Collection<Endpoint> getSortedEndpoints() {
        synchronized (this.addressList) {
            // Sorts in place and returns a copy of the backing list.
            Collections.sort(this.addressList, addressComparator);
            return new ArrayList<>(this.addressList);
        }
    }

    /**
     * Calling it again swaps the context and reloads, which replaces the list only if something is
     * saved.
     */
    public void init(Context context) {
        this.contextWeakReference = new WeakReference<>(context);
        loadAddresses();
    }

    @Override
    public void onConnectionFailure(String address, int port, boolean isIpV6) {
        // When no context is known, the offline check is skipped and the failure still counts.
        synchronized (this.addressList) {
            WeakReference<Context> weakReference = this.contextWeakReference;
            if (weakReference != null) {
                Context context = weakReference.get();
                // Failures while offline say nothing about the endpoint
                if (context != null && !MNetUtils.isNetworkAvailable(context)) {
                    return;
                }
            }
            Endpoint endpoint = findAddress(address, port, isIpV6);
            if (endpoint == null) {
                return;
            }
            // Integer halving: a score of 5 becomes 2, then 1, then 0, so that endpoint is removed
            // on its third failure, and one already at 0 goes on its first.
            int halvedScore = endpoint.score / 2;
            endpoint.score = halvedScore;
            // Only a removal is resorted and saved; a nonzero halved score stays in memory until
            // the next save.
            if (halvedScore == 0) {
                this.addressList.remove(endpoint);
                Collections.sort(this.addressList, addressComparator);
                saveAddresses();
            }
        }
    }

    @Override
    public void onConnectionSuccess(String address, int port, boolean isIpV6) {
        synchronized (this.addressList) {
            Endpoint endpoint = findAddress(address, port, isIpV6);
            if (endpoint == null) {
                return;
            }
            // Each success adds one, then the list is resorted and saved so the stored top entries
            // reflect it.
            endpoint.score++;
            Collections.sort(this.addressList, addressComparator);
            saveAddresses();
        }
    }
}
