package com.localytics.androidx;

/**
 * Marker interface for the context handed to SDK components
 *
 */
public interface ProviderContext
{
}
