package com.huawei.kbz.chat.chat_room;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivityCameraPreviewBinding;

/**
 * The chat camera's screen: its navigation goes from the permission request to the camera and on
 * to the preview of the recorded video, which sends it to the chat and closes this screen. The
 * fragments find the navigation through the fragment_container view. The destinations are named
 * by class name, as a navigation resource would name them.
 */
public class CameraPreviewActivity extends AppCompatActivity {
    public ActivityCameraPreviewBinding activityCameraPreviewBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCameraPreviewBinding = ActivityCameraPreviewBinding.inflate(getLayoutInflater(), null, false);
        setContentView(activityCameraPreviewBinding.getRoot());
        NavHostFragment host;
        if (savedInstanceState == null) {
            host = new NavHostFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow();
        } else {
            host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        NavController controller = host.getNavController();
        NavigatorProvider provider = controller.getNavigatorProvider();
        NavGraph graph = new NavGraph(provider.getNavigator(NavGraphNavigator.class));
        FragmentNavigator fragments = provider.getNavigator(FragmentNavigator.class);
        graph.addDestination(destination(fragments, R.id.permissionsFragment, "com.huawei.kbz.chat.chat_room.PermissionsFragment"));
        graph.addDestination(destination(fragments, R.id.cameraFragment, "com.huawei.kbz.chat.chat_room.CameraFragment"));
        graph.addDestination(destination(fragments, R.id.videoPreviewFragment, "com.huawei.kbz.chat.chat_room.VideoPreviewFragment"));
        graph.setStartDestination(R.id.permissionsFragment);
        controller.setGraph(graph);
    }

    private static FragmentNavigator.Destination destination(FragmentNavigator navigator, int id, String className) {
        FragmentNavigator.Destination destination = navigator.createDestination();
        destination.setId(id);
        destination.setClassName(className);
        return destination;
    }
}
