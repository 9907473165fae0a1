package delegate

/**
 * Marks a class whose instances serve as property delegates (`by`).
 */
interface PropertyDelegate
