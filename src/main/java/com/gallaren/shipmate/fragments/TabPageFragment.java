/*
 * Base for the tab pages. onCreateView returns an empty frame carrying the subclass's id.
 * onViewCreated then adds the subclass's first screen into that frame, but only while the frame
 * holds none. setMenuVisibility passes later visibility changes to every screen found in the
 * frame.
 */
package com.gallaren.shipmate.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * One tab page of MainActivity: a frame with the given id, showing the tab's first screen. The
 * screen goes through the activity's fragment manager, because MainActivity finds it there with
 * findFragmentById. The pager's menu visibility for the page is handed on to the screens in its
 * frame, so that only the tab in front is offered menu choices.
 */
public abstract class TabPageFragment extends Fragment {

    /**
     * Must differ between tabs: both the empty check and the menu forwarding find screens by this
     * id in the activity's manager, so two tabs sharing an id would act on each other's screens.
     */
    private final int frameId;

    protected TabPageFragment(int frameId) {
        this.frameId = frameId;
    }

    protected abstract Fragment createFirstScreen();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(frameId);
        return frame;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A screen the activity's manager already holds for this frame is kept, so re-creating the
        // page's view adds no second first screen.
        if (getActivity().getSupportFragmentManager().findFragmentById(frameId) == null) {
            Fragment firstScreen = createFirstScreen();
            // Set before adding, because a fragment's menu is visible by default and a screen on a
            // page that is not in front would otherwise offer its menu.
            firstScreen.setMenuVisibility(isMenuVisible());
            getActivity().getSupportFragmentManager().beginTransaction().add(frameId, firstScreen).commit();
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // The pager may call this before the page is attached, when there is no activity; the
        // first screen then picks the value up from isMenuVisible in onViewCreated.
        if (isAdded()) {
            for (Fragment screen : getActivity().getSupportFragmentManager().getFragments()) {
                if (screen.getId() == frameId) screen.setMenuVisibility(menuVisible);
            }
        }
    }
}
