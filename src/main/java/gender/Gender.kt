package gender

/** The profile's gender code: 2 is female, 1 male, 0 unset (as the gender pickers write it). */
fun isFemale(gender: Int): Boolean = gender == 2
