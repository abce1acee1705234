/*
 * Marks the partition home screen as a LoadingView, adding no members.
 */
package com.caldeto.tc2.partition.tab.view;

import app.paging.LoadingView;

public interface PartitionsHomeView extends LoadingView {

}
