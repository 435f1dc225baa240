package com.quaralix.dachangcx;

/**
 * 约定的包名+"DataBindingInfo"用于在编译期生成的dataBinding信息类
 */
public class DataBindingInfo{

}
