package com.localytics.androidx;

/**
 * Object within the SDK responsible for managing a database.
 */
public abstract class BaseStore
{
	public SqliteStore database;
	public ProviderContext config;

	/**
	 * Only config is set here; database stays null in this constructor.
	 */
	public BaseStore(final ProviderContext context)
	{
		this.config = context;
	}
}
