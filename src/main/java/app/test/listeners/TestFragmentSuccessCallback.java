/*
 * Success listener for a string result. On success it has the test fragment reload its cached
 * data, passing true, and the string payload itself does not change what happens.
 */
package app.test.listeners;

import app.viewmodel.PlayerViewModel;

import com.zalnonia.jioembibe.test.view.TestFragment;

public final class TestFragmentSuccessCallback implements PlayerViewModel.OnSuccessListener2<String> {
    public final TestFragment fragment;

    public TestFragmentSuccessCallback(TestFragment testFragment) {
        this.fragment = testFragment;
    }

    @Override
    public void onSuccess(String data) {
        String message = (String) data;
        fragment.loadCacheData(true);
    }
}
