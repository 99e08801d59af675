/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.zalvara.base.conv;


class ExPaymentClosure
{
}
