/*
 * Stand-in for com.baoyz.swipemenulistview (not served): builds the menu that a swipe opens.
 */
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
