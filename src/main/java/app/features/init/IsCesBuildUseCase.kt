package app.features.init

/**
 * Decides which magic link request LoginViewModel sends.
 */
class IsCesBuildUseCase {

    fun execute(value: Unit): Boolean {
        // Always true for this build
        return "ces".contains("ces")
    }

    companion object
}
