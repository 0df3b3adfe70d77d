/*
 * Declares an empty class named Constant with no members or behaviour.
 */
package com.soldarix.evoucher

class Constant
