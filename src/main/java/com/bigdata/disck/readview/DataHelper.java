package com.bigdata.disck.readview;

import java.util.List;

/**
 * 目标类的数据帮助类
 *
 * @param <T> 目标类型
 */
public interface DataHelper<T> {

    /**
     * 添加数据
     *
     * @param object 数据
     */
    void add(T object);

    /**
     * 从指定位置添加数据
     *
     * @param index  索引
     * @param object 数据
     */
    void add(int index, T object);

    /**
     * 添加数据得集合
     *
     * @param collection 数据集合
     */
    boolean addAll(List<T> collection);

    /**
     * 从指定位置添加数据集合
     *
     * @param index      位置
     * @param collection 数据结合
     */
    boolean addAll(int index, List<T> collection);

    /**
     * 清除所有数据
     */
    void clear();

    /**
     * 是否包含数据
     *
     * @param object 数据
     */
    boolean contains(T object);

    /**
     * 获取数据
     *
     * @param index 索引
     */
    T getData(int index);

    /**
     * 从指定位置修改数据
     *
     * @param index  指定位置
     * @param object 数据
     */
    void modify(int index, T object);

    /**
     * 修改某数据
     *
     * @param oldObject 原数据
     * @param newObject 新数据
     */
    void modify(T oldObject, T newObject);

    /**
     * 移除指定位置数据
     *
     * @param index 位置
     */
    void remove(int index);

    /**
     * 移除某数据
     *
     * @param object 数据
     */
    boolean remove(T object);

}
