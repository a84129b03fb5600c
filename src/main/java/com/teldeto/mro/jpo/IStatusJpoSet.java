package com.teldeto.mro.jpo;

/**
 *
 * JPSet接口类，持久化数据集合
 *
 */

public interface IStatusJpoSet extends IJpoSet {

}
