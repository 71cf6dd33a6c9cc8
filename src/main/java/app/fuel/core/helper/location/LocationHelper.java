/*
 * Sets up an AMap client for a single fix with address lookup, and startLocation wires a listener
 * around the caller's callback before starting the request. The listener sends a location with a
 * non-zero error code to onLocationFailed. Any other location is reduced to a JSON object holding
 * its province and passed to onLocationSuccess. stop halts the request and destroys the client.
 */
package app.fuel.core.helper.location;

import android.app.Activity;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Finds where the device is, once, with the AMap location client, and reports the place by name.
 */
public class LocationHelper {

    private final AMapLocationClient client;

    public LocationHelper(Activity activity) {
        // The client gets only the application context, so it holds no reference to the activity
        // passed in.
        client = new AMapLocationClient(activity.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        // The province read in onLocationChanged comes from this address lookup.
        option.setNeedAddress(true);
        client.setLocationOption(option);
    }

    public void startLocation(LocationCallback callback) {
        client.setLocationListener(new ResultListener(callback));
        client.startLocation();
    }

    public void stop() {
        client.stopLocation();
        // onDestroy releases the client, so locating again needs a new LocationHelper.
        client.onDestroy();
    }

    /** onLocationSuccess gets the "province"; a location with an error code goes to onLocationFailed. */
    public interface LocationCallback {
        void onLocationSuccess(JSONObject result);

        void onLocationFailed(AMapLocation location);
    }

    private static class ResultListener implements AMapLocationListener {
        private final LocationCallback callback;

        ResultListener(LocationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onLocationChanged(AMapLocation location) {
            // An error code of 0 means a valid fix; the failure callback gets the whole location
            // so the caller can read the code itself.
            if (location.getErrorCode() != 0) {
                callback.onLocationFailed(location);
                return;
            }
            JSONObject result = new JSONObject();
            try {
                result.put("province", location.getProvince());
            } catch (JSONException e) {
                Log.e("LocationHelper", "result not written", e);
            }
            callback.onLocationSuccess(result);
        }
    }
}
