package com.cysatra.kanche;

/**
 * When run, scrolls the owner's scrollView back to (0, 0).
 */
class ScrollToTopRunnable implements Runnable
{
    final MainMenuTypeEight owner;

    ScrollToTopRunnable(MainMenuTypeEight paramMainMenuType8)
    {
        this.owner = paramMainMenuType8;
    }

    @Override
    public void run()
    {
        this.owner.scrollView.scrollTo(0, 0);
    }
}
