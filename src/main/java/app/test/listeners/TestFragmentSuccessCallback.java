package app.test.listeners;

import async.AsyncCall;

import com.zalnonia.jioembibe.test.view.TestFragment;

/**
 * On success, reloads the fragment's cached data. The payload must be a String.
 */
public final class TestFragmentSuccessCallback implements AsyncCall.SuccessListener {
    public final TestFragment fragment;

    public TestFragmentSuccessCallback(TestFragment testFragment) {
        this.fragment = testFragment;
    }

    @Override
    public void onSuccess(Object data) {
        String message = (String) data;
        fragment.loadCacheData(true);
    }
}
