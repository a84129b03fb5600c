package com.teldeto.mro.jpo.cache;

import com.teldeto.mro.jpo.Jpo;

import org.ehcache.Cache;

/**
 * [简要描述]:jpo缓存器
 */
public class EhcacheProxy extends CacheProxy
{
	/**
	 * Identifier the manager's removeCache(String) takes.
	 */
	public String cacheId;
	
	/**
	 * Ehcache instance keyed by the record id.
	 */
	public Cache<Long, 
	Jpo> cache;
	/**
	 * get
	 */
	@Override
	public Jpo get(long key)
	{
		return cache.get(key);
	}

	/**
	 * put
	 */
	@Override
	public void put(long key, Jpo jpo)
	{
		cache.put(key, jpo);
	}

	/**
	 * clear
	 */
	@Override
	public void clear()
	{
		cache.clear();
	}

	/**
	 * replace
	 */
	@Override
	public void replace(long key, Jpo jpo)
	{
		cache.replace(key, jpo);
	}

	/**
	 * remove
	 */
	@Override
	public void remove(long key)
	{
		cache.remove(key);
	}

	@SuppressWarnings("unchecked")
	public EhcacheProxy(Cache cache, String cacheId) {
		this.cache = cache;
		this.cacheId = cacheId;
	}

}
