/*
 * A CampaignDisplayController implementation that declares no fields or methods of its own.
 */
package com.localytics.androidx;

public class NoOpEventTracker implements CampaignDisplayController {
}
