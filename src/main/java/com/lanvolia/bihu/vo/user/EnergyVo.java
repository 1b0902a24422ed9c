/*
 * Energy figures from the energy response: ups and downs as ints, and powers as a double.
 */
package com.lanvolia.bihu.vo.user;

/**
 * 能量实体封装
 */
public class EnergyVo {
    public int ups;
    public double powers;
    public int downs;
}
