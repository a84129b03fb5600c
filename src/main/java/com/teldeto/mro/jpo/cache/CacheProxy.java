package com.teldeto.mro.jpo.cache;

import com.teldeto.mro.jpo.Jpo;

/**
 * [简要描述]:jpo缓存器
 */
public abstract class CacheProxy
{
	
	/**
	 * get
	 */
	public abstract Jpo get(long key);

	/**
	 * put
	 */
	public abstract void put(long key, Jpo jpo);

	/**
	 * clear
	 */
	public abstract void clear();

	/**
	 * replace
	 */
	public abstract void replace(long key, Jpo jpo);

	/**
	 * remove
	 */
	public abstract void remove(long key);
}
