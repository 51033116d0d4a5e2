/*
 * Shows a location message as an embedded Google Map inside a chat row. The constructor forwards
 * the MapView lifecycle and requests the map asynchronously. onBind stores the message's location
 * and, if the map is already ready, moves the camera to it at zoom 15 and places a marker. When
 * the map becomes ready after the bind, onMapReady does the same from the stored location, so
 * either order ends with the camera and the marker on the message's coordinates. A tap on the map
 * sends the message's coordinates to the shared ChatActions handler, with a callback whose methods
 * are all empty.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import annotation.MessageContentType;
import annotation.EnableContextMenu;
import request.RequestCallback;
import app.callback2.ChatActions;
import app.callback2.CallbackHolder;
import app.map.ChooseLocationImpl;

import com.blankj.utilcode.util.PermissionUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.LocationMessageContent;

import org.json.JSONObject;

@EnableContextMenu
@MessageContentType(LocationMessageContent.class)
public class LocationMessageContentViewHolder extends NormalMessageContentViewHolder implements OnMapReadyCallback, GoogleMap.OnMapClickListener {

    /**
     * Zoom level used by every camera update in this holder.
     */
    private static final int DEFAULT_ZOOM = 15;

    private MapView map;

    /**
     * Shared by onBind, onMapReady and onMapClick. It is reset to null at the start of each bind
     * so that a recycled row never keeps the previous message's location.
     */
    private LocationMessageContent locationMessageContent;

    /**
     * Stays null until onMapReady runs. onBind and updateLocationUI return early while it is null.
     */
    private GoogleMap mapCurrent;

    /**
     * One marker per holder. It is created on the first call and then only moved, including when
     * the row is rebound to another message.
     */
    private Marker locationMarker;

    public LocationMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        try {
            map = itemView.findViewById(com.huawei.kbz.chat.R.id.map_container);
            if (map != null) {
                // MapView lifecycle calls must be forwarded by hand: onCreate with no saved state,
                // then onResume while attached so it draws, and onPause when detached.
                // getMapAsync later calls onMapReady. Any failure is logged and the row has no
                // usable map.
                map.onCreate(null);
                map.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        map.onResume();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        map.onPause();
                    }
                });
                map.getMapAsync(this);
            }
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
    }

    /**
     * Callers reach this only after mapCurrent has been assigned. For example, the first bind at
     * (16.8, 96.1) adds the marker, and a rebind to another location moves that same marker.
     */
    private void addLocationMarker(LatLng latLng) {
        if (locationMarker == null) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng).icon(BitmapDescriptorFactory.fromResource(com.huawei.ethiopia.maplib.R.mipmap.map_my_location)).title("");
            locationMarker = this.mapCurrent.addMarker(markerOptions);
        }
        if (locationMarker != null) {
            locationMarker.setPosition(latLng);
        }
        try {

            // Google Maps throws SecurityException here when location permission is missing, so
            // the call is guarded.
            this.mapCurrent.setMyLocationEnabled(false);
        } catch (SecurityException e) {
            ChatLogger.logErrorWithTag("Exception: %s", e.getMessage());
        }
    }

    /**
     * Whether or not fine location permission is granted, the my-location layer and its button end
     * up disabled. A SecurityException is logged.
     */
    private void updateLocationUI() {
        if (this.mapCurrent == null) {
            return;
        }
        try {
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                mapCurrent.setMyLocationEnabled(false);
                this.mapCurrent.getUiSettings().setMyLocationButtonEnabled(false);
            } else {
                this.mapCurrent.setMyLocationEnabled(false);
                this.mapCurrent.getUiSettings().setMyLocationButtonEnabled(false);
            }
        } catch (SecurityException e) {
            ChatLogger.logErrorWithTag("Exception: %s", e.getMessage());
        }
    }

    @Override
    public void onBind(UiMessage message) {
        try {
            locationMessageContent = null;
            if (message.getContent() instanceof LocationMessageContent) {
                locationMessageContent = ((LocationMessageContent) message.getContent());
            }
            if (locationMessageContent == null) {
                return;
            }
            if (mapCurrent == null) {
                return;
            }
            // The coordinates are strings. A NumberFormatException or NullPointerException is
            // caught by the outer catch and logged, leaving the camera where it was.
            LatLng latLng = new LatLng(Double.parseDouble(locationMessageContent.getLatitude()),
                    Double.parseDouble(locationMessageContent.getLongitude()));
            mapCurrent.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
            addLocationMarker(latLng);
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        try {
            // Initializes the Maps SDK before CameraUpdateFactory and BitmapDescriptorFactory are
            // used.
            MapsInitializer.initialize(fragment.requireActivity());
            this.mapCurrent = googleMap;
            // The holder itself receives taps through onMapClick.
            mapCurrent.setOnMapClickListener(this);
            try {
                // Covers the case where onBind ran before the map was ready and returned early.
                if (locationMessageContent != null) {
                    LatLng latLng = new LatLng(Double.parseDouble(locationMessageContent.getLatitude()),
                            Double.parseDouble(locationMessageContent.getLongitude()));
                    // The animation is started, and then moveCamera jumps straight to the same
                    // target.
                    mapCurrent.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
                    mapCurrent.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
                    addLocationMarker(latLng);
                }
            } catch (Exception e) {
                ChatLogger.logError(e.getMessage());
            }
            // Still runs when the marker block fails, because that block catches its own
            // exceptions.
            updateLocationUI();
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
    }

    @Override
    public void onMapClick(@NonNull LatLng latLng) {
        // Installs ChooseLocationImpl into the shared singleton on the first click. Later clicks,
        // from any holder, reuse it.
        CallbackHolder chatTest = CallbackHolder.SingletonHolder.INSTANCE;
        ChatActions actions = chatTest.handler;
        // 首次使用时创建默认实现
        if (actions == null) {
            actions = new ChooseLocationImpl();
            chatTest.handler = actions;
        }
        // Sends the message's stored coordinate strings, not the tapped latLng. The callbacks are
        // empty, so the result never changes the row.
        actions.sendRequest(fragment.requireActivity(), locationMessageContent.getLatitude(), locationMessageContent.getLongitude(), new RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(BaseException exception) {

            }

            @Override
            public void onLoading(JSONObject obj) {

            }
        });
    }


}
