/*
 * Adds nothing of its own: all behaviour comes from SimpleBoundaryDecider, exposed as a
 * ScrollBoundaryDecider.
 */
package com.sx.flyfish.adapter;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;

public class ScrollBoundaryDeciderAdapter extends SimpleBoundaryDecider implements ScrollBoundaryDecider {

}
