package com.telteren.schoolmasterSide.ui.activity;

/**
 * 欢迎页: the guide again, opened from About; its end returns to About.
 */
public class NavigationWelcome extends Navigation {

    @Override
    protected void onGuideEnd() {
        // Starts nothing: finishing returns to About, which opened this screen.
        finish();
    }
}
