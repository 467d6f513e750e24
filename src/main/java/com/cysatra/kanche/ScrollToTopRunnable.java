/*
 * Runnable that scrolls the owner's scrollView back to its top-left corner, position 0, 0.
 */
package com.cysatra.kanche;

class ScrollToTopRunnable implements Runnable
{
    final MainMenuTypeEight owner;

    ScrollToTopRunnable(MainMenuTypeEight owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        this.owner.scrollView.scrollTo(0, 0);
    }
}
