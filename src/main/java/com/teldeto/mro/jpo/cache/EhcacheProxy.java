package com.teldeto.mro.jpo.cache;

import com.teldeto.mro.jpo.Jpo;

import org.ehcache.Cache;

/**
 * [简要描述]:jpo缓存器
 */
public class EhcacheProxy extends CacheProxy
{
	/**
	 * Identifier the manager's removeCache(String) takes; the constructor leaves it unset, so it
	 * stays null.
	 */
	public String cacheId;
	
	/**
	 * Ehcache instance keyed by the record id; the constructor ignores its cache argument, so this
	 * field stays null.
	 */
	public Cache<Long, 
	Jpo> cache;
	/**
	 * get
	 */
	@Override
	public Jpo get(long key)
	{
		// No cache lookup happens; every call returns null, so callers always treat the key as
		// absent.
		return null;
	}

	/**
	 * put
	 */
	@Override
	public void put(long key, Jpo jpo)
	{
	}

	/**
	 * clear
	 */
	@Override
	public void clear()
	{
	}

	/**
	 * replace
	 */
	@Override
	public void replace(long key, Jpo jpo)
	{
	}

	/**
	 * remove
	 */
	@Override
	public void remove(long key)
	{
	}

	/**
	 * Neither argument is stored, so both fields keep their default null values.
	 */
	public EhcacheProxy(Cache cache, String cacheId) {
	}

}
