package com.teldeto.mro.jpo;

/**
 * @Title IVirtualJpo
 * @Description 虚拟对象类
 */
public abstract interface IVirtualJpo extends IJpo {
}
