package privaza.android.music;

import android.view.View;

import privaza.android.music.adapter.GalleryAdapter;
import privaza.android.music.customview.PanelSlideListener;

class PanelStateListener implements PanelSlideListener {
    final Audio1Fragment fragment;

    PanelStateListener(Audio1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPanelSlide(View view, float v) {
    }

    /**
     * Collapsed state: list with the bottom bar, titled with the feature name. The listener runs
     * before the panel records its new state, so toggleNavigationIcon still sees it expanded.
     */
    @Override
    public void onPanelCollapsed(View view) {
        this.fragment.setToolbarTitle(this.fragment.featureName);
        this.fragment.toggleNavigationIcon();
        this.fragment.audioBottomLayout.setVisibility(View.VISIBLE);
        this.fragment.galleryLayout.setVisibility(View.GONE);
        this.fragment.updateBottomBar();
        this.fragment.audioAdapter.notifyDataSetChanged();
    }

    /**
     * Expanded state: the panel covers the list and shows the cover flow, titled with the current
     * song. musicService must be connected, since it is null before onServiceConnected and after
     * onServiceDisconnected. The GalleryAdapter is built on the first expansion only; later ones
     * just move the selection.
     */
    @Override
    public void onPanelExpanded(View view) {
        this.fragment.galleryLayout.setVisibility(View.VISIBLE);
        this.fragment.audioBottomLayout.setVisibility(View.GONE);
        this.fragment.setToolbarTitle(this.fragment.audios.get(this.fragment.musicService.getCurrentIndex()).getTitle());
        this.fragment.toggleNavigationIcon();
        this.fragment.updateOnUiThread();
        if (this.fragment.galleryAdapter == null) {
            this.fragment.galleryAdapter = new GalleryAdapter(this.fragment.context, this.fragment.audios);
            this.fragment.coverFlow.setAdapter(this.fragment.galleryAdapter);
            this.fragment.coverFlow.setSelection(this.fragment.musicService.getCurrentIndex());
            return;
        }
        this.fragment.coverFlow.setSelection(this.fragment.musicService.getCurrentIndex());
    }

    @Override
    public void onPanelAnchored(View view) {
    }
}
