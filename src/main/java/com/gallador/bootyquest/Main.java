/*
 * Declares an activity class in this package that adds nothing, so it inherits all of
 * MainActivity's behavior.
 */
package com.gallador.bootyquest;

import com.gallador.mainactivity.MainActivity;

public class Main extends MainActivity
{
}
