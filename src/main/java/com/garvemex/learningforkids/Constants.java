/*
 * Holds seven pairs of resource-id arrays, one pair per learning screen: a drawable array for
 * pictures and a raw sound array. MainActivity opens every screen at index 0, and the tests build
 * each expected picture and sound from these same arrays. So an array's length is how many items a
 * screen steps through, and where its Next and Previous wrap.
 */
package com.garvemex.learningforkids;

/**
 * The pictures and sounds that each screen steps through. Each pair of arrays has the same length
 * and order, since a screen reads both at one index.
 */
public class Constants {

	/**
	 * 26 letter pictures, a to z; index 25 is the last item, from which Next wraps back to a.
	 */
	public static final int[] ALPHABET_IMAGES = {
		R.drawable.letter_a, R.drawable.letter_b, R.drawable.letter_c, R.drawable.letter_d,
		R.drawable.letter_e, R.drawable.letter_f, R.drawable.letter_g, R.drawable.letter_h,
		R.drawable.letter_i, R.drawable.letter_j, R.drawable.letter_k, R.drawable.letter_l,
		R.drawable.letter_m, R.drawable.letter_n, R.drawable.letter_o, R.drawable.letter_p,
		R.drawable.letter_q, R.drawable.letter_r, R.drawable.letter_s, R.drawable.letter_t,
		R.drawable.letter_u, R.drawable.letter_v, R.drawable.letter_w, R.drawable.letter_x,
		R.drawable.letter_y, R.drawable.letter_z
	};

	/**
	 * Letter sounds in the same a-to-z order, 26 entries, so index i names the letter pictured at
	 * index i.
	 */
	public static final int[] ALPHABET_SOUND = {
		R.raw.letter_a, R.raw.letter_b, R.raw.letter_c, R.raw.letter_d, R.raw.letter_e,
		R.raw.letter_f, R.raw.letter_g, R.raw.letter_h, R.raw.letter_i, R.raw.letter_j,
		R.raw.letter_k, R.raw.letter_l, R.raw.letter_m, R.raw.letter_n, R.raw.letter_o,
		R.raw.letter_p, R.raw.letter_q, R.raw.letter_r, R.raw.letter_s, R.raw.letter_t,
		R.raw.letter_u, R.raw.letter_v, R.raw.letter_w, R.raw.letter_x, R.raw.letter_y,
		R.raw.letter_z
	};

	/**
	 * Ten pictures for the numbers 1 to 10; the number shown is the index plus one, so index 0
	 * holds 1.
	 */
	public static final int[] NUMBERS_IMAGES = {
		R.drawable.number_1, R.drawable.number_2, R.drawable.number_3, R.drawable.number_4,
		R.drawable.number_5, R.drawable.number_6, R.drawable.number_7, R.drawable.number_8,
		R.drawable.number_9, R.drawable.number_10
	};

	/**
	 * Ten number sounds, 1 to 10, matched by index to NUMBERS_IMAGES.
	 */
	public static final int[] NUMBERS_SOUND = {
		R.raw.number_1, R.raw.number_2, R.raw.number_3, R.raw.number_4, R.raw.number_5,
		R.raw.number_6, R.raw.number_7, R.raw.number_8, R.raw.number_9, R.raw.number_10
	};

	/**
	 * Ten colours, red first and white last; this order is the order the screen steps through.
	 */
	public static final int[] COLOR_IMAGES = {
		R.drawable.color_red, R.drawable.color_orange, R.drawable.color_yellow,
		R.drawable.color_green, R.drawable.color_blue, R.drawable.color_purple,
		R.drawable.color_pink, R.drawable.color_brown, R.drawable.color_black,
		R.drawable.color_white
	};

	/**
	 * Colour sounds in the same ten-colour order as COLOR_IMAGES.
	 */
	public static final int[] COLOR_SOUND = {
		R.raw.color_red, R.raw.color_orange, R.raw.color_yellow, R.raw.color_green,
		R.raw.color_blue, R.raw.color_purple, R.raw.color_pink, R.raw.color_brown,
		R.raw.color_black, R.raw.color_white
	};

	/**
	 * Ten fruits, apple to watermelon, in the order the fruit screen shows them.
	 */
	public static final int[] FRUIT_IMAGES = {
		R.drawable.fruit_apple, R.drawable.fruit_banana, R.drawable.fruit_cherry,
		R.drawable.fruit_grapes, R.drawable.fruit_mango, R.drawable.fruit_orange,
		R.drawable.fruit_pear, R.drawable.fruit_pineapple, R.drawable.fruit_strawberry,
		R.drawable.fruit_watermelon
	};

	/**
	 * Fruit sounds, ten entries in the fruit picture order.
	 */
	public static final int[] FRUIT_SOUND = {
		R.raw.fruit_apple, R.raw.fruit_banana, R.raw.fruit_cherry, R.raw.fruit_grapes,
		R.raw.fruit_mango, R.raw.fruit_orange, R.raw.fruit_pear, R.raw.fruit_pineapple,
		R.raw.fruit_strawberry, R.raw.fruit_watermelon
	};

	/**
	 * Ten vegetables, carrot first and broccoli last.
	 */
	public static final int[] VEGETABLES_IMAGES = {
		R.drawable.vegetable_carrot, R.drawable.vegetable_potato, R.drawable.vegetable_tomato,
		R.drawable.vegetable_onion, R.drawable.vegetable_cabbage, R.drawable.vegetable_cauliflower,
		R.drawable.vegetable_peas, R.drawable.vegetable_pumpkin, R.drawable.vegetable_corn,
		R.drawable.vegetable_broccoli
	};

	/**
	 * Vegetable sounds, ten entries matching VEGETABLES_IMAGES index for index.
	 */
	public static final int[] VEGETABLES_SOUND = {
		R.raw.vegetable_carrot, R.raw.vegetable_potato, R.raw.vegetable_tomato,
		R.raw.vegetable_onion, R.raw.vegetable_cabbage, R.raw.vegetable_cauliflower,
		R.raw.vegetable_peas, R.raw.vegetable_pumpkin, R.raw.vegetable_corn,
		R.raw.vegetable_broccoli
	};

	/**
	 * Seven days starting on Sunday, so index 0 is Sunday and index 6 is Saturday.
	 */
	public static final int[] DAYS_IMAGES = {
		R.drawable.day_sunday, R.drawable.day_monday, R.drawable.day_tuesday,
		R.drawable.day_wednesday, R.drawable.day_thursday, R.drawable.day_friday,
		R.drawable.day_saturday
	};

	/**
	 * Day sounds, Sunday to Saturday, matching DAYS_IMAGES.
	 */
	public static final int[] DAYS_SOUND = {
		R.raw.day_sunday, R.raw.day_monday, R.raw.day_tuesday, R.raw.day_wednesday,
		R.raw.day_thursday, R.raw.day_friday, R.raw.day_saturday
	};

	/**
	 * Twelve months, January at index 0 to December at index 11.
	 */
	public static final int[] MONTHS_IMAGES = {
		R.drawable.month_january, R.drawable.month_february, R.drawable.month_march,
		R.drawable.month_april, R.drawable.month_may, R.drawable.month_june, R.drawable.month_july,
		R.drawable.month_august, R.drawable.month_september, R.drawable.month_october,
		R.drawable.month_november, R.drawable.month_december
	};

	/**
	 * Month sounds in calendar order, twelve entries like MONTHS_IMAGES.
	 */
	public static final int[] MONTHS_SOUND = {
		R.raw.month_january, R.raw.month_february, R.raw.month_march, R.raw.month_april,
		R.raw.month_may, R.raw.month_june, R.raw.month_july, R.raw.month_august,
		R.raw.month_september, R.raw.month_october, R.raw.month_november, R.raw.month_december
	};
}
