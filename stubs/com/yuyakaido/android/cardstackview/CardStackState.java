/* Stand-in for the card-stack-view library (not served): the state of a CardStackLayoutManager. */
package com.yuyakaido.android.cardstackview;

public class CardStackState {
    /** Adapter position of the card on top of the stack; cards before it are swiped away. */
    public int topPosition;
}
